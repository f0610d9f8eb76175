/*
 * Holds an inviter's name and phone, both set once by the constructor and only read back
 * afterwards.
 */
package com.nio.vomordersdk.model;

/**
 * The person who invited the buyer: their name and mobile number.
 */
public class InviterPerson {
    private String name;
    private String phone;

    public InviterPerson(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}

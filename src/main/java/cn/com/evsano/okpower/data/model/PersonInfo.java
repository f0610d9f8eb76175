/*
 * Holds one staff member as Gson reads it from an order step; the strings are null and unread is 0
 * when their keys are missing, so callers must check them before use.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A member of the service staff on an order: who, their role, how to reach them, and the messages
 * from them not yet read.
 */
public class PersonInfo {
    @SerializedName("name")
    private String name;
    @SerializedName("role")
    private String role;
    @SerializedName("phone")
    private String phone;
    @SerializedName("unread")
    private int unread;

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }

    public String getPhone() {
        return phone;
    }

    public int getUnread() {
        return unread;
    }
}

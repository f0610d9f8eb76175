/*
 * Read-only holder with three string getters and no setters or logic, so the account number is
 * kept and returned as text, leading zeros included.
 */
package com.nio.vom.domian.bean;

/** The account a wire transfer goes to: its holder's name, the account number and the bank. */
public class RemittanceAccountBean {
    private String name;
    private String account;
    private String bankName;

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getBankName() {
        return bankName;
    }
}

/*
 * Wraps the bank_list array of a reply. Gson builds one nested Bank per element, and getBankList
 * returns that list, or null when the key is absent.
 */
package com.nio.vomordersdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The banks a refund can be paid to.
 */
public class RefundBankListInfo {
    @SerializedName("bank_list")
    private List<Bank> bankList;

    public List<Bank> getBankList() {
        return bankList;
    }

    /** One bank: its code and its name. */
    public static class Bank {
        /**
         * Only Gson sets bank_id and bank_name, because Bank has no constructor arguments and no
         * setters.
         */
        @SerializedName("bank_id")
        private String bankId;
        @SerializedName("bank_name")
        private String bankName;

        public String getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }
    }
}

/*
 * Holds one refund record read from JSON by Gson, which fills the private fields by their
 * serialized names; the class offers only getters. It is Serializable, so the whole record can
 * travel in an Intent or Bundle. Every value, amounts and dates included, stays the raw string
 * from the reply, and a key missing from the reply leaves its field null.
 */
package com.nio.app.otd.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A car order's refund: its review (verify) and payment (refund) status, amount, dates and type,
 * and the payee account it goes to.
 */
public class CarOrderRefundDetailsBean implements Serializable {
    /**
     * Gson matches the snake_case JSON keys through SerializedName, so renaming a field does not
     * change parsing, while changing a key string does.
     */
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("refund_verify_status")
    private String refundVerifyStatus;
    @SerializedName("refund_status")
    private String refundStatus;
    /**
     * Nothing here parses or formats the amount; callers get the string as sent.
     */
    @SerializedName("apply_amount")
    private String applyAmount;
    @SerializedName("apply_date")
    private String applyDate;
    @SerializedName("refund_date")
    private String refundDate;
    @SerializedName("refund_type")
    private String refundType;
    @SerializedName("refund_no")
    private String refundNo;
    @SerializedName("payer_name")
    private String payerName;
    @SerializedName("payer_account")
    private String payerAccount;
    @SerializedName("bank_name")
    private String bankName;
    @SerializedName("account_type")
    private String accountType;

    public String getOrderNo() {
        return orderNo;
    }

    public String getRefundVerifyStatus() {
        return refundVerifyStatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerAccount() {
        return payerAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountType() {
        return accountType;
    }
}

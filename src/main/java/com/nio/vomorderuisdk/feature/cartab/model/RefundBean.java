/*
 * A plain holder of display strings. The amount, times, pay type and account are stored as text
 * and are never parsed or checked here, so they must already be formatted for display when set.
 * All five fields start null, and each setter replaces only its own field.
 */
package com.nio.vomorderuisdk.feature.cartab.model;

/**
 * The lines of one refund as the refund row shows them; a line left null is not shown.
 */
public class RefundBean {
    private String amount;
    private String applyTime;
    private String payType;
    private String refundedTime;
    private String account;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getRefundedTime() {
        return refundedTime;
    }

    public void setRefundedTime(String refundedTime) {
        this.refundedTime = refundedTime;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}

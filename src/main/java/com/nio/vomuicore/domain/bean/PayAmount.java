/*
 * Gson reads three money amounts from snake_case keys into doubles. Nothing here derives one from
 * the others, so the amount left to pay is exactly what was sent.
 */
package com.nio.vomuicore.domain.bean;

import com.google.gson.annotations.SerializedName;

/**
 * What an order still costs: its total, what was paid, and what is left to pay.
 */
public class PayAmount {
    @SerializedName("total_amount")
    private double totalAmount;
    @SerializedName("paid_amount")
    private double paidAmount;
    @SerializedName("pay_amount")
    private double payAmount;

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }
}

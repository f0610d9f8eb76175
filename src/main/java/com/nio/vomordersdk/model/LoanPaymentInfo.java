/*
 * Carries a loan's payment figures exactly as Gson reads them from keys such as down_payment and
 * month_payment. Every amount, and even the period count, stays the String the service sent, so
 * callers must parse them before doing any arithmetic.
 */
package com.nio.vomordersdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * A car loan's payments as the order service describes them: the down payment, the amount lent,
 * the monthly payment over a number of periods, the last payment and the service charge.
 */
public class LoanPaymentInfo {
    /**
     * All six fields are Strings, so a missing key leaves null rather than zero.
     */
    @SerializedName("down_payment")
    private String downPayment;
    @SerializedName("loan_amount")
    private String loanAmount;
    @SerializedName("month_payment")
    private String monthPayment;
    @SerializedName("periods")
    private String periods;
    @SerializedName("last_payment")
    private String lastPayment;
    @SerializedName("service_charge")
    private String serviceCharge;

    public String getDownPayment() {
        return downPayment;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getMonthPayment() {
        return monthPayment;
    }

    public String getPeriods() {
        return periods;
    }

    public String getLastPayment() {
        return lastPayment;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }
}

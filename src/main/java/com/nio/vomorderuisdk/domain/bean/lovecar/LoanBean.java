/*
 * Read-only loan plan for display. The amounts come in as doubles, and none is computed here from
 * the others.
 */
package com.nio.vomorderuisdk.domain.bean.lovecar;

/**
 * A loan plan for a car: the down payment, the months and the monthly payment, and the page of
 * the loan offer.
 */
public class LoanBean {
    private double downPayment;
    /**
     * Number of monthly payments; 0 if the key is missing.
     */
    private int months;
    private double monthlyPayment;
    private String link;

    public double getDownPayment() {
        return downPayment;
    }

    public int getMonths() {
        return months;
    }

    public double getMonthlyPayment() {
        return monthlyPayment;
    }

    public String getLink() {
        return link;
    }
}

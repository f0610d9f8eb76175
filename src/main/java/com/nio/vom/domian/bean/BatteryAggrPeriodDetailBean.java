/*
 * Holds three strings, paymentStatus, period and periodMonth, which are set and read with no
 * checks; each one stays null until its setter runs.
 */
package com.nio.vom.domian.bean;

public class BatteryAggrPeriodDetailBean {
    private String paymentStatus;
    private String period;
    private String periodMonth;

    public String getPaymentStatus() {
        return this.paymentStatus;
    }

    public String getPeriod() {
        return this.period;
    }

    public String getPeriodMonth() {
        return this.periodMonth;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPeriodMonth(String periodMonth) {
        this.periodMonth = periodMonth;
    }
}

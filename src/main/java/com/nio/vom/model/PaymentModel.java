/*
 * Holds the figures of a bill's payment section as display strings, along with the list of its
 * repayment records, and reports itself as the payment type of AbsBaseModel. Values are only
 * stored and handed back: nothing is parsed, summed or checked here.
 */
package com.nio.vom.model;

import com.nio.vom.domian.bean.OrderPaymentHistoryBean;
import com.nio.vom.domian.model.AbsBaseModel;

import java.util.List;

/**
 * A bill's amounts (period, overdue, paid, unpaid; null when zero) and its successful
 * repayments.
 */
public class PaymentModel extends AbsBaseModel {
    /**
     * Amounts are kept as strings exactly as set, so this model does no formatting or arithmetic.
     * Each stays null until its setter is called.
     */
    private String periodAmount;
    private String overdueAmount;
    private String paidAmount;
    private String unpaidAmount;
    /**
     * The list reference is stored and returned as given, so later changes the caller makes to
     * that list show up here too.
     */
    private List<OrderPaymentHistoryBean> paymentHistoryList;

    @Override
    public int getType() {
        return TYPE_PAYMENT;
    }

    public String getPeriodAmount() {
        return periodAmount;
    }

    public void setPeriodAmount(String periodAmount) {
        this.periodAmount = periodAmount;
    }

    public String getOverdueAmount() {
        return overdueAmount;
    }

    public void setOverdueAmount(String overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setUnpaidAmount(String unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }

    public List<OrderPaymentHistoryBean> getPaymentHistoryList() {
        return paymentHistoryList;
    }

    public void setPaymentHistoryList(List<OrderPaymentHistoryBean> paymentHistoryList) {
        this.paymentHistoryList = paymentHistoryList;
    }
}

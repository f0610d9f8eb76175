/*
 * Carries the values for the top section of a battery bill's detail page, as an AbsBaseModel of
 * type TYPE_TOP. Besides the displayed strings it holds the vin, order number, total periods and a
 * link for actions from this section. Every field has a plain getter and setter.
 */
package com.nio.vom.model;

import com.nio.vom.domian.model.AbsBaseModel;

/**
 * The top of a battery bill's detail: its name, period, pay state, amount and due date, and
 * the auto-withhold tip.
 */
public class BatteryTopModel extends AbsBaseModel {
    /**
     * Whether the auto-withhold tip shows above the top section.
     */
    private boolean showWithholdTip;
    private String title;
    private String subtitle;
    /**
     * Whether the bill can be paid now; payStatus holds the status text shown.
     */
    private boolean payable;
    private String payStatus;
    /**
     * Kept as a string, so the amount arrives already formatted for display.
     */
    private String payAmount;
    /**
     * Due date as display text.
     */
    private String payDate;
    /**
     * Vehicle and order the bill belongs to, kept for actions started from this section.
     */
    private String vin;
    private String orderNo;
    /**
     * Total number of periods, as text.
     */
    private String totalPeriod;
    /**
     * A link kept with the section; this class does not open it.
     */
    private String link;

    @Override
    public int getType() {
        // Marks this model as the top section among AbsBaseModel types.
        return TYPE_TOP;
    }

    public boolean isShowWithholdTip() {
        return showWithholdTip;
    }

    public void setShowWithholdTip(boolean showWithholdTip) {
        this.showWithholdTip = showWithholdTip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isPayable() {
        // Only reports the flag; this class enables nothing from it.
        return payable;
    }

    public void setPayable(boolean payable) {
        this.payable = payable;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTotalPeriod() {
        return totalPeriod;
    }

    public void setTotalPeriod(String totalPeriod) {
        this.totalPeriod = totalPeriod;
    }

    public String getLink() {
        // Returned as stored, possibly null if never set.
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}

/*
 * Represents one bill row: the inherited MonthlyBillsBean fields plus a bill date, a date caption
 * with a flag for showing it, and a click listener.
 */
package com.nio.vom.domian.bean;

import android.view.View;

public class BillItemBean extends MonthlyBillsBean {
    private String billDate;
    private String billDateDesc;
    /**
     * Starts false, so the caption stays hidden until setShowBillDateDesc(true) is called.
     */
    private boolean isShowBillDateDesc = false;
    /**
     * A view callback kept only in memory; setMonthlyBillsBean does not touch it.
     */
    private View.OnClickListener mClick;

    public String getBillDate() {
        return this.billDate;
    }

    public String getBillDateDesc() {
        return this.billDateDesc;
    }

    public View.OnClickListener getClick() {
        return this.mClick;
    }

    public boolean isShowBillDateDesc() {
        return this.isShowBillDateDesc;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setBillDateDesc(String billDateDesc) {
        this.billDateDesc = billDateDesc;
    }

    public void setClick(View.OnClickListener mClick) {
        this.mClick = mClick;
    }

    /**
     * Copies nine bill fields from the given bean through the inherited setters and leaves the
     * date, caption, flag and listener unchanged; a null argument throws NullPointerException.
     */
    public void setMonthlyBillsBean(MonthlyBillsBean monthlyBillsBean) {
        setBillName(monthlyBillsBean.getBillName());
        setBillPaymentDeadline(monthlyBillsBean.getBillPaymentDeadline());
        setPictureUrl(monthlyBillsBean.getPictureUrl());
        setBillAmount(monthlyBillsBean.getBillAmount());
        setBillPayStatusDesc(monthlyBillsBean.getBillPayStatusDesc());
        setBillPayStatus(monthlyBillsBean.getBillPayStatus());
        setBillCode(monthlyBillsBean.getBillCode());
        setBillType(monthlyBillsBean.getBillType());
        setRemarks(monthlyBillsBean.getRemarks());
    }

    public void setShowBillDateDesc(boolean isShowBillDateDesc) {
        this.isShowBillDateDesc = isShowBillDateDesc;
    }
}

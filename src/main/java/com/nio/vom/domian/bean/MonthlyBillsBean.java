/*
 * Plain holder for one bill's fields, with a getter and a setter per field and no logic, so
 * whatever text is set comes back unchanged. Every field, including the amount, the deadline and
 * the pay status, is a String, so callers that compare, sort or add these values must parse them
 * first.
 */
package com.nio.vom.domian.bean;

/**
 * One bill of the monthly bill list, as the bill service sends it.
 */
public class MonthlyBillsBean {
    private String billName;
    private String billPaymentDeadline;
    private String pictureUrl;
    /**
     * Kept as text, so no rounding or currency conversion happens here; a value such as 12.50
     * comes back exactly as it was set.
     */
    private String billAmount;
    private String billPayStatusDesc;
    /**
     * Stored separately from billPayStatusDesc; the two are independent strings and nothing here
     * keeps them consistent when only one is set.
     */
    private String billPayStatus;
    private String billCode;
    private String billType;
    private String remarks;

    public String getBillName() {
        return billName;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public String getBillPaymentDeadline() {
        return billPaymentDeadline;
    }

    public void setBillPaymentDeadline(String billPaymentDeadline) {
        this.billPaymentDeadline = billPaymentDeadline;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getBillPayStatusDesc() {
        return billPayStatusDesc;
    }

    public void setBillPayStatusDesc(String billPayStatusDesc) {
        this.billPayStatusDesc = billPayStatusDesc;
    }

    public String getBillPayStatus() {
        return billPayStatus;
    }

    public void setBillPayStatus(String billPayStatus) {
        this.billPayStatus = billPayStatus;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}

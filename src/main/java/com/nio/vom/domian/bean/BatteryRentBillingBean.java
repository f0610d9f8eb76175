/*
 * A Parcelable bill model of twenty-one strings, a CashPayDetailsInfo and a list of
 * OrderPaymentHistoryBean, with a getter and setter for each. The Parcel constructor reads exactly
 * the order writeToParcel writes. That order is the strings from vin to signStatus, then the cash
 * detail, then the history list. A field added to one must be added at the same place in the
 * other.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.nio.vomordersdk.model.CashPayDetailsInfo;

import java.util.List;

/**
 * One battery-rent bill: period, amounts, payment state, and how it was paid.
 */
public class BatteryRentBillingBean implements Parcelable {
    /**
     * Parcel rebuilds a bill through a public static field that must be named CREATOR.
     */
    public static final Creator<BatteryRentBillingBean> CREATOR = new BatteryRentBillingBean$1();
    private String vin;
    private String orderNo;
    private String billName;
    private String billingType;
    private String billingDate;
    private String billingBeginDate;
    private String billingEndDate;
    private String billingPayDate;
    private String paymentStatus;
    private String withHoldingStatus;
    private String invoiceInfoNo;
    private String link;
    /**
     * period and totalPeriod are kept as the strings received; nothing here compares them or
     * checks that they are numbers.
     */
    private String period;
    private String totalPeriod;
    /**
     * Amounts are strings too, so this bean does no arithmetic or rounding; any sum is left to the
     * caller.
     */
    private String periodAmount;
    private String overdueAmount;
    private String paidAmount;
    private String unPaidAmount;
    private String remittanceTip;
    private String remittanceDesc;
    private String signStatus;
    /**
     * Written through writeParcelable with its class name, so CashPayDetailsInfo must itself be
     * Parcelable; a null value is written and read back as null.
     */
    private CashPayDetailsInfo cashDetail;
    /**
     * Parcelled element by element with OrderPaymentHistoryBean.CREATOR. A null list comes back
     * null, and an empty one comes back empty.
     */
    private List<OrderPaymentHistoryBean> paymentHistoryList;

    /**
     * Leaves every field null, including paymentHistoryList.
     */
    public BatteryRentBillingBean() {
    }

    /**
     * Each readString here pairs with the writeString at the same position in writeToParcel.
     * Reading billingType before billName, for example, would swap the two values.
     */
    protected BatteryRentBillingBean(Parcel in) {
        this.vin = in.readString();
        this.orderNo = in.readString();
        this.billName = in.readString();
        this.billingType = in.readString();
        this.billingDate = in.readString();
        this.billingBeginDate = in.readString();
        this.billingEndDate = in.readString();
        this.billingPayDate = in.readString();
        this.paymentStatus = in.readString();
        this.withHoldingStatus = in.readString();
        this.invoiceInfoNo = in.readString();
        this.link = in.readString();
        this.period = in.readString();
        this.totalPeriod = in.readString();
        this.periodAmount = in.readString();
        this.overdueAmount = in.readString();
        this.paidAmount = in.readString();
        this.unPaidAmount = in.readString();
        this.remittanceTip = in.readString();
        this.remittanceDesc = in.readString();
        this.signStatus = in.readString();
        // The class loader of CashPayDetailsInfo is passed so that Parcel can find that class when
        // it recreates the object.
        this.cashDetail = in.readParcelable(CashPayDetailsInfo.class.getClassLoader());
        // createTypedArrayList returns a new ArrayList, or null when a null list was written.
        this.paymentHistoryList = in.createTypedArrayList(OrderPaymentHistoryBean.CREATOR);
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

    public String getBillName() {
        return billName;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public String getBillingType() {
        return billingType;
    }

    public void setBillingType(String billingType) {
        this.billingType = billingType;
    }

    public String getBillingDate() {
        return billingDate;
    }

    public void setBillingDate(String billingDate) {
        this.billingDate = billingDate;
    }

    public String getBillingBeginDate() {
        return billingBeginDate;
    }

    public void setBillingBeginDate(String billingBeginDate) {
        this.billingBeginDate = billingBeginDate;
    }

    public String getBillingEndDate() {
        return billingEndDate;
    }

    public void setBillingEndDate(String billingEndDate) {
        this.billingEndDate = billingEndDate;
    }

    public String getBillingPayDate() {
        return billingPayDate;
    }

    public void setBillingPayDate(String billingPayDate) {
        this.billingPayDate = billingPayDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getWithHoldingStatus() {
        return withHoldingStatus;
    }

    public void setWithHoldingStatus(String withHoldingStatus) {
        this.withHoldingStatus = withHoldingStatus;
    }

    public String getInvoiceInfoNo() {
        return invoiceInfoNo;
    }

    public void setInvoiceInfoNo(String invoiceInfoNo) {
        this.invoiceInfoNo = invoiceInfoNo;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getTotalPeriod() {
        return totalPeriod;
    }

    public void setTotalPeriod(String totalPeriod) {
        this.totalPeriod = totalPeriod;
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

    public String getUnPaidAmount() {
        return unPaidAmount;
    }

    public void setUnPaidAmount(String unPaidAmount) {
        this.unPaidAmount = unPaidAmount;
    }

    public String getRemittanceTip() {
        return remittanceTip;
    }

    public void setRemittanceTip(String remittanceTip) {
        this.remittanceTip = remittanceTip;
    }

    public String getRemittanceDesc() {
        return remittanceDesc;
    }

    public void setRemittanceDesc(String remittanceDesc) {
        this.remittanceDesc = remittanceDesc;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public CashPayDetailsInfo getCashDetail() {
        return cashDetail;
    }

    public void setCashDetail(CashPayDetailsInfo cashDetail) {
        this.cashDetail = cashDetail;
    }

    /**
     * Returns the held list itself, so changes made through it change this bean; the setter
     * likewise stores the caller's list.
     */
    public List<OrderPaymentHistoryBean> getPaymentHistoryList() {
        return paymentHistoryList;
    }

    public void setPaymentHistoryList(List<OrderPaymentHistoryBean> paymentHistoryList) {
        this.paymentHistoryList = paymentHistoryList;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the constructor's reading order and passes flags on to the cash detail.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vin);
        dest.writeString(orderNo);
        dest.writeString(billName);
        dest.writeString(billingType);
        dest.writeString(billingDate);
        dest.writeString(billingBeginDate);
        dest.writeString(billingEndDate);
        dest.writeString(billingPayDate);
        dest.writeString(paymentStatus);
        dest.writeString(withHoldingStatus);
        dest.writeString(invoiceInfoNo);
        dest.writeString(link);
        dest.writeString(period);
        dest.writeString(totalPeriod);
        dest.writeString(periodAmount);
        dest.writeString(overdueAmount);
        dest.writeString(paidAmount);
        dest.writeString(unPaidAmount);
        dest.writeString(remittanceTip);
        dest.writeString(remittanceDesc);
        dest.writeString(signStatus);
        dest.writeParcelable(cashDetail, flags);
        // writeTypedList writes the item count, or -1 for a null list, and then each item's own
        // writeToParcel output.
        dest.writeTypedList(paymentHistoryList);
    }
}

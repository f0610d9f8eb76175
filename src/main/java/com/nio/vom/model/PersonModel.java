/*
 * Carries the person section of a bill as plain values for display: identifiers of the car and
 * order, billing facts, the payment record and transfer details, arrival state, and three click
 * listeners supplied from outside. It has no logic beyond getType, which marks it as the person
 * type of AbsBaseModel. Every other member only stores or returns a field as given. Booleans
 * default to false and everything else to null until set, so a section built without calling a
 * setter has nothing for that value.
 */
package com.nio.vom.model;

import android.view.View;

import com.nio.vom.domian.model.AbsBaseModel;

/**
 * A bill's person section: the car, the order, the bill date, how it was paid and the
 * payer's transfer details, with the copy buttons and the auto-withhold entry.
 */
public class PersonModel extends AbsBaseModel {
    private String vin;
    private String orderNo;
    private String billingType;
    private String billingDate;
    /**
     * The listeners are only stored here and never called by this class. Any object they capture
     * stays reachable for as long as the model does.
     */
    private View.OnClickListener copyVinListener;
    private View.OnClickListener copyOrderNoListener;
    /**
     * hasPaymentDetail is an independent flag: nothing here derives it from the payment fields
     * below, so whoever fills the model must keep it in step with them.
     */
    private boolean hasPaymentDetail;
    private String paymentMethodName;
    /**
     * The label text and the time value are separate fields and are set separately.
     */
    private String orderTimeLabel;
    private String orderTime;
    /**
     * paymentNo and the transfer fields from payerName through bankName are stored exactly as
     * given, with no formatting or checks in this class.
     */
    private String paymentNo;
    private String payerName;
    private String bankCard;
    private String companyName;
    private String account;
    private String bankName;
    private String paymentStatus;
    private String remittanceTip;
    private String remittanceDesc;
    /**
     * arrived is not derived from arrivalTime, so either can be set without the other.
     */
    private boolean arrived;
    private String arrivalTime;
    private View.OnClickListener withholdListener;
    /**
     * manualPayEnabled and autoWithholdEnabled are separate flags, both false until set. Nothing
     * here stops both being true or ties autoWithholdEnabled to withholdListener.
     */
    private boolean manualPayEnabled;
    private boolean autoWithholdEnabled;

    /**
     * Returns the same constant for every instance, TYPE_PERSON from AbsBaseModel. This is what
     * tells this section apart from PaymentModel, whose getType answers TYPE_PAYMENT.
     */
    @Override
    public int getType() {
        return TYPE_PERSON;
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

    public View.OnClickListener getCopyVinListener() {
        return copyVinListener;
    }

    public void setCopyVinListener(View.OnClickListener copyVinListener) {
        this.copyVinListener = copyVinListener;
    }

    public View.OnClickListener getCopyOrderNoListener() {
        return copyOrderNoListener;
    }

    public void setCopyOrderNoListener(View.OnClickListener copyOrderNoListener) {
        this.copyOrderNoListener = copyOrderNoListener;
    }

    public boolean isHasPaymentDetail() {
        return hasPaymentDetail;
    }

    public void setHasPaymentDetail(boolean hasPaymentDetail) {
        this.hasPaymentDetail = hasPaymentDetail;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public String getOrderTimeLabel() {
        return orderTimeLabel;
    }

    public void setOrderTimeLabel(String orderTimeLabel) {
        this.orderTimeLabel = orderTimeLabel;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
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

    public boolean isArrived() {
        return arrived;
    }

    public void setArrived(boolean arrived) {
        this.arrived = arrived;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public View.OnClickListener getWithholdListener() {
        return withholdListener;
    }

    public void setWithholdListener(View.OnClickListener withholdListener) {
        this.withholdListener = withholdListener;
    }

    public boolean isManualPayEnabled() {
        return manualPayEnabled;
    }

    public void setManualPayEnabled(boolean manualPayEnabled) {
        this.manualPayEnabled = manualPayEnabled;
    }

    public boolean isAutoWithholdEnabled() {
        return autoWithholdEnabled;
    }

    public void setAutoWithholdEnabled(boolean autoWithholdEnabled) {
        this.autoWithholdEnabled = autoWithholdEnabled;
    }
}

/*
 * Carries one payment record of a bill between Android components. Method, method name, date and
 * amount have getters and setters, while the result and the payment type can only be read.
 * writeToParcel writes the six strings in one fixed order, and the Parcel constructor reads them
 * back in that same order.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One payment made on a bill.
 */
public class OrderPaymentHistoryBean implements Parcelable {
    public static final Creator<OrderPaymentHistoryBean> CREATOR = new Creator<OrderPaymentHistoryBean>() {
        @Override
        public OrderPaymentHistoryBean createFromParcel(Parcel in) {
            return new OrderPaymentHistoryBean(in);
        }

        @Override
        public OrderPaymentHistoryBean[] newArray(int size) {
            return new OrderPaymentHistoryBean[size];
        }
    };
    private String paymentMethod;
    private String paymentMethodName;
    private String paymentDate;
    /**
     * The amount is text, so a value like 99.00 survives a parcel round trip unchanged; any sum
     * needs parsing first.
     */
    private String paymentAmount;
    private String paymentResult;
    private String paymentType;

    public OrderPaymentHistoryBean() {
    }

    /**
     * A parcel keeps no field names, so these reads must mirror writeToParcel one for one; if
     * paymentDate and paymentAmount were swapped on one side only, the date would come back as the
     * amount.
     */
    protected OrderPaymentHistoryBean(Parcel in) {
        this.paymentMethod = in.readString();
        this.paymentMethodName = in.readString();
        this.paymentDate = in.readString();
        this.paymentAmount = in.readString();
        this.paymentResult = in.readString();
        this.paymentType = in.readString();
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    /** SUCCEED once the payment went through. */
    public String getPaymentResult() {
        return paymentResult;
    }

    /** "10" for a repayment of the bill. */
    public String getPaymentType() {
        return paymentType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentMethod);
        dest.writeString(paymentMethodName);
        dest.writeString(paymentDate);
        dest.writeString(paymentAmount);
        dest.writeString(paymentResult);
        dest.writeString(paymentType);
    }
}

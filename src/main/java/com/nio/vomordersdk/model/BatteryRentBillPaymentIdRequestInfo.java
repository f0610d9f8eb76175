/*
 * Carries an order number, an amount and a user account to another screen as a Parcelable. Builder
 * collects the values, and build copies them into a new immutable object. writeToParcel and the
 * Parcel constructor write and read the values in the same order.
 */
package com.nio.vomordersdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the payment page needs to ask for a payment id of a battery-rent bill order: the order, the
 * amount and the paying user.
 */
public class BatteryRentBillPaymentIdRequestInfo implements Parcelable {
    /**
     * Android uses this to rebuild the object from a parcel; newArray gives an array of the given
     * size with null entries.
     */
    public static final Creator<BatteryRentBillPaymentIdRequestInfo> CREATOR = new Creator<BatteryRentBillPaymentIdRequestInfo>() {
        @Override
        public BatteryRentBillPaymentIdRequestInfo createFromParcel(Parcel in) {
            return new BatteryRentBillPaymentIdRequestInfo(in);
        }

        @Override
        public BatteryRentBillPaymentIdRequestInfo[] newArray(int size) {
            return new BatteryRentBillPaymentIdRequestInfo[size];
        }
    };
    private final String orderNo;
    private final double amount;
    private final String userAccount;

    /**
     * Copies the builder's current values, so later setter calls on the builder do not change an
     * object already built.
     */
    private BatteryRentBillPaymentIdRequestInfo(Builder builder) {
        orderNo = builder.orderNo;
        amount = builder.amount;
        userAccount = builder.userAccount;
    }

    /**
     * Reads in the exact order writeToParcel writes: orderNo, amount, userAccount. Changing one
     * side alone mixes up the fields.
     */
    protected BatteryRentBillPaymentIdRequestInfo(Parcel in) {
        orderNo = in.readString();
        amount = in.readDouble();
        userAccount = in.readString();
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getAmount() {
        return amount;
    }

    public String getUserAccount() {
        return userAccount;
    }

    @Override
    public int describeContents() {
        // 0, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNo);
        dest.writeDouble(amount);
        dest.writeString(userAccount);
    }

    /**
     * Unset strings stay null and amount stays 0.0; each build call gives a separate object.
     */
    public static class Builder {
        private String orderNo;
        private double amount;
        private String userAccount;

        public Builder setOrderNo(String orderNo) {
            this.orderNo = orderNo;
            return this;
        }

        public Builder setAmount(double amount) {
            this.amount = amount;
            return this;
        }

        public Builder setUserAccount(String userAccount) {
            this.userAccount = userAccount;
            return this;
        }

        public BatteryRentBillPaymentIdRequestInfo build() {
            return new BatteryRentBillPaymentIdRequestInfo(this);
        }
    }
}

/*
 * Holds one bill's type with its total and paid amounts, filled by Gson and moved between Android
 * components as a Parcelable. OrderDetailsInfo rebuilds its list of bills through CREATOR. The
 * Parcel constructor reads the fields in the same order writeToParcel writes them: type, then
 * total, then paid.
 */
package com.nio.vomordersdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One bill of an order (the intention money, the deposit, the car): its kind, its total and what
 * was paid of it.
 */
public class OrderBillingInfo implements Parcelable {
    /**
     * createFromParcel rebuilds one bill, and newArray only allocates the array, leaving every
     * slot null.
     */
    public static final Creator<OrderBillingInfo> CREATOR = new Creator<OrderBillingInfo>() {
        @Override
        public OrderBillingInfo createFromParcel(Parcel in) {
            return new OrderBillingInfo(in);
        }

        @Override
        public OrderBillingInfo[] newArray(int size) {
            return new OrderBillingInfo[size];
        }
    };

    @SerializedName("type")
    private String type;
    /**
     * The amounts are doubles, so a key missing from the JSON reads as 0.0 rather than null.
     */
    @SerializedName("total_amount")
    private double totalAmount;
    @SerializedName("paid_amount")
    private double paidAmount;

    public OrderBillingInfo() {
    }

    /**
     * Must read in writeToParcel's order. Swapping the two double reads would silently swap total
     * and paid, because both have the same type.
     */
    protected OrderBillingInfo(Parcel in) {
        type = in.readString();
        totalAmount = in.readDouble();
        paidAmount = in.readDouble();
    }

    public String getType() {
        return type;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeDouble(totalAmount);
        dest.writeDouble(paidAmount);
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }
}

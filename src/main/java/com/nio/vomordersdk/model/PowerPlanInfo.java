/*
 * Holds a battery plan's name and monthly payment as strings, filled by Gson and carried as a
 * Parcelable inside OrderDetailsInfo. writeToParcel writes the name and then the payment, and the
 * Parcel constructor reads them in that same order.
 */
package com.nio.vomordersdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The battery (power) plan a car order is bought with: its name and its monthly payment.
 */
public class PowerPlanInfo implements Parcelable {
    /**
     * readParcelable finds this through PowerPlanInfo's class loader when an OrderDetailsInfo is
     * unparcelled.
     */
    public static final Creator<PowerPlanInfo> CREATOR = new Creator<PowerPlanInfo>() {
        @Override
        public PowerPlanInfo createFromParcel(Parcel in) {
            return new PowerPlanInfo(in);
        }

        @Override
        public PowerPlanInfo[] newArray(int size) {
            return new PowerPlanInfo[size];
        }
    };
    @SerializedName("name")
    private String name;
    /**
     * The monthly payment stays the String the service sends, and a missing key leaves it null.
     */
    @SerializedName("month_payment")
    private String monthPayment;

    public PowerPlanInfo() {
    }

    protected PowerPlanInfo(Parcel in) {
        name = in.readString();
        monthPayment = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getMonthPayment() {
        return monthPayment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(monthPayment);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

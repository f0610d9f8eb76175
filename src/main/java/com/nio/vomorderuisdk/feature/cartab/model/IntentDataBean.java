/*
 * Carries an order id and a user id across a Parcel. writeToParcel and the Parcel constructor must
 * keep the same order, order id then user id; swapping one side would swap the two values. Null
 * ids survive, because Parcel writes and reads null strings. A bean made with the no-argument
 * constructor keeps both null.
 */
package com.nio.vomorderuisdk.feature.cartab.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the car tab hands to the screen it opens: the order and the user.
 */
public class IntentDataBean implements Parcelable {
    public static final Creator<IntentDataBean> CREATOR = new IntentDataBeanCreator();

    private String orderId;
    private String userId;

    public IntentDataBean() {
    }

    IntentDataBean(Parcel in) {
        orderId = in.readString();
        userId = in.readString();
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

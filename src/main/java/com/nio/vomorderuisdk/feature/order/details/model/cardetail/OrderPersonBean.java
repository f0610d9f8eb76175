/*
 * A Parcelable with no fields. The Parcel constructor and writeToParcel are both empty, and any
 * field added later must be read in the order it is written.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The person who placed the car order, a section of CarDetailBean; no screen built here reads its fields yet.
 */
public class OrderPersonBean implements Parcelable {
    public static final Creator<OrderPersonBean> CREATOR = new Creator<OrderPersonBean>() {
        @Override
        public OrderPersonBean createFromParcel(Parcel source) {
            return new OrderPersonBean(source);
        }

        @Override
        public OrderPersonBean[] newArray(int size) {
            return new OrderPersonBean[size];
        }
    };

    public OrderPersonBean() {
    }

    protected OrderPersonBean(Parcel in) {
    }

    /**
     * Zero, because no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

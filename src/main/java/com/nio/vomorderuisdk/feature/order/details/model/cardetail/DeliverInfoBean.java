/*
 * A Parcelable with no fields. Its CREATOR builds it from the Parcel constructor, which reads
 * nothing, mirroring writeToParcel, which writes nothing.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where the car is delivered, a section of CarDetailBean; no screen built here reads its fields yet.
 */
public class DeliverInfoBean implements Parcelable {
    public static final Creator<DeliverInfoBean> CREATOR = new Creator<DeliverInfoBean>() {
        @Override
        public DeliverInfoBean createFromParcel(Parcel source) {
            return new DeliverInfoBean(source);
        }

        @Override
        public DeliverInfoBean[] newArray(int size) {
            return new DeliverInfoBean[size];
        }
    };

    public DeliverInfoBean() {
    }

    protected DeliverInfoBean(Parcel in) {
    }

    /**
     * Zero: no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

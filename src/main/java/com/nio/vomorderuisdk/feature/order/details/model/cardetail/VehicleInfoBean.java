/*
 * A Parcelable with no fields yet. The CREATOR relies on the Parcel constructor, which must stay
 * in step with writeToParcel; both are empty.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ordered vehicle, a section of CarDetailBean; no screen built here reads its fields yet.
 */
public class VehicleInfoBean implements Parcelable {
    public static final Creator<VehicleInfoBean> CREATOR = new Creator<VehicleInfoBean>() {
        @Override
        public VehicleInfoBean createFromParcel(Parcel source) {
            return new VehicleInfoBean(source);
        }

        @Override
        public VehicleInfoBean[] newArray(int size) {
            return new VehicleInfoBean[size];
        }
    };

    public VehicleInfoBean() {
    }

    protected VehicleInfoBean(Parcel in) {
    }

    /**
     * Zero, because nothing held is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

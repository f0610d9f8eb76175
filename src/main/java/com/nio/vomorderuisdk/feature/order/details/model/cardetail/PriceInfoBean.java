/*
 * A Parcelable with no fields yet. CREATOR calls the Parcel constructor, which reads nothing, as
 * writeToParcel writes nothing.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The car order's price section, a section of CarDetailBean; no screen built here reads its fields yet.
 */
public class PriceInfoBean implements Parcelable {
    public static final Creator<PriceInfoBean> CREATOR = new Creator<PriceInfoBean>() {
        @Override
        public PriceInfoBean createFromParcel(Parcel source) {
            return new PriceInfoBean(source);
        }

        @Override
        public PriceInfoBean[] newArray(int size) {
            return new PriceInfoBean[size];
        }
    };

    public PriceInfoBean() {
    }

    protected PriceInfoBean(Parcel in) {
    }

    /**
     * Zero: no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

/*
 * A Parcelable without fields. CREATOR goes through the Parcel constructor, and any field added
 * later must be written and read in the same order on both sides.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The car order's invoice details, a section of CarDetailBean; no screen built here reads its fields yet.
 */
public class BillingInfoBean implements Parcelable {
    public static final Creator<BillingInfoBean> CREATOR = new Creator<BillingInfoBean>() {
        @Override
        public BillingInfoBean createFromParcel(Parcel source) {
            return new BillingInfoBean(source);
        }

        @Override
        public BillingInfoBean[] newArray(int size) {
            return new BillingInfoBean[size];
        }
    };

    public BillingInfoBean() {
    }

    protected BillingInfoBean(Parcel in) {
    }

    /**
     * Zero, as no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

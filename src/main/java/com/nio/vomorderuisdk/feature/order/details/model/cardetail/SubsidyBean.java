/*
 * A Parcelable with no fields. CREATOR builds it through the Parcel constructor, and that
 * constructor reads what writeToParcel writes, which is nothing now.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The subsidy the car order gets, a section of CarDetailBean; no screen built here reads its fields yet.
 */
public class SubsidyBean implements Parcelable {
    public static final Creator<SubsidyBean> CREATOR = new Creator<SubsidyBean>() {
        @Override
        public SubsidyBean createFromParcel(Parcel source) {
            return new SubsidyBean(source);
        }

        @Override
        public SubsidyBean[] newArray(int size) {
            return new SubsidyBean[size];
        }
    };

    public SubsidyBean() {
    }

    protected SubsidyBean(Parcel in) {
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

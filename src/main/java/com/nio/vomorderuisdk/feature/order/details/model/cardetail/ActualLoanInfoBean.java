/*
 * A Parcelable with no fields. Its CREATOR calls the Parcel constructor, which must read exactly
 * what writeToParcel writes; both are empty now.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The loan actually granted for the car order, a section of CarDetailBean; no screen built here reads its fields yet.
 */
public class ActualLoanInfoBean implements Parcelable {
    public static final Creator<ActualLoanInfoBean> CREATOR = new Creator<ActualLoanInfoBean>() {
        @Override
        public ActualLoanInfoBean createFromParcel(Parcel source) {
            return new ActualLoanInfoBean(source);
        }

        @Override
        public ActualLoanInfoBean[] newArray(int size) {
            return new ActualLoanInfoBean[size];
        }
    };

    public ActualLoanInfoBean() {
    }

    protected ActualLoanInfoBean(Parcel in) {
    }

    /**
     * Zero: there are no file descriptors to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

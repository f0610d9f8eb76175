/*
 * A Parcelable with no fields. CREATOR rebuilds it through the Parcel constructor, and that
 * constructor must read exactly what writeToParcel writes, which is nothing now.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The city the car is registered in, a section of CarDetailBean; no screen built here reads its fields yet.
 */
public class RegistrationCityBean implements Parcelable {
    public static final Creator<RegistrationCityBean> CREATOR = new Creator<RegistrationCityBean>() {
        @Override
        public RegistrationCityBean createFromParcel(Parcel source) {
            return new RegistrationCityBean(source);
        }

        @Override
        public RegistrationCityBean[] newArray(int size) {
            return new RegistrationCityBean[size];
        }
    };

    public RegistrationCityBean() {
    }

    protected RegistrationCityBean(Parcel in) {
    }

    /**
     * Zero, since no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

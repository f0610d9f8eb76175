/*
 * A Parcelable without fields. Its CREATOR uses the Parcel constructor, and both it and
 * writeToParcel are empty, so a new field needs matching read and write order in the two.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The company the car is registered to, a section of CarDetailBean; no screen built here reads its fields yet.
 */
public class RegistrationCompanyBean implements Parcelable {
    public static final Creator<RegistrationCompanyBean> CREATOR = new Creator<RegistrationCompanyBean>() {
        @Override
        public RegistrationCompanyBean createFromParcel(Parcel source) {
            return new RegistrationCompanyBean(source);
        }

        @Override
        public RegistrationCompanyBean[] newArray(int size) {
            return new RegistrationCompanyBean[size];
        }
    };

    public RegistrationCompanyBean() {
    }

    protected RegistrationCompanyBean(Parcel in) {
    }

    /**
     * Zero: the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

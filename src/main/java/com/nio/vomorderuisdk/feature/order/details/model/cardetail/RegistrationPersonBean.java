/*
 * A Parcelable with no fields. CREATOR calls the Parcel constructor, which reads nothing, so it
 * matches writeToParcel, which writes nothing; a field added to one must be added to the other.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The person the car is registered to, a section of CarDetailBean; no screen built here reads its fields yet.
 */
public class RegistrationPersonBean implements Parcelable {
    public static final Creator<RegistrationPersonBean> CREATOR = new Creator<RegistrationPersonBean>() {
        @Override
        public RegistrationPersonBean createFromParcel(Parcel source) {
            return new RegistrationPersonBean(source);
        }

        @Override
        public RegistrationPersonBean[] newArray(int size) {
            return new RegistrationPersonBean[size];
        }
    };

    public RegistrationPersonBean() {
    }

    protected RegistrationPersonBean(Parcel in) {
    }

    /**
     * Zero, as there are no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

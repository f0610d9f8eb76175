/*
 * A Parcelable with no fields. CREATOR rebuilds it through the Parcel constructor, which reads
 * nothing, just as writeToParcel writes nothing, so both sides stay in step.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An action the car order offers, a section of CarDetailBean; no screen built here reads its fields yet.
 */
public class ActionsBean implements Parcelable {
    public static final Creator<ActionsBean> CREATOR = new Creator<ActionsBean>() {
        @Override
        public ActionsBean createFromParcel(Parcel source) {
            return new ActionsBean(source);
        }

        @Override
        public ActionsBean[] newArray(int size) {
            return new ActionsBean[size];
        }
    };

    public ActionsBean() {
    }

    protected ActionsBean(Parcel in) {
    }

    /**
     * Zero, since the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

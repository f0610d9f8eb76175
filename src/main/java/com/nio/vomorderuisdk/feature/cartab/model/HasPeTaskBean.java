/*
 * Carries one flag across a Parcel as a single byte: writeToParcel writes 1 or 0, and the Parcel
 * constructor reads any nonzero byte as true. A bean made with the no-argument constructor holds
 * false, since nothing here sets the flag another way.
 */
package com.nio.vomorderuisdk.feature.cartab.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether the car's order has a home charger (PE) task still to do.
 */
public class HasPeTaskBean implements Parcelable {
    public static final Creator<HasPeTaskBean> CREATOR = new HasPeTaskBeanCreator();

    private boolean hasPeTask;

    public HasPeTaskBean() {
    }

    HasPeTaskBean(Parcel in) {
        hasPeTask = in.readByte() != 0;
    }

    public boolean isHasPeTask() {
        return hasPeTask;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasPeTask ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

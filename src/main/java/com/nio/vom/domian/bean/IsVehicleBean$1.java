/*
 * Parcel creator for IsVehicleBean: createFromParcel defers to the bean's parcel constructor, and
 * newArray returns a null-filled array of the given size.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable.Creator;

/**
 * Creator that rebuilds IsVehicleBean from a parcel.
 */
final class IsVehicleBean$1 implements Creator<IsVehicleBean> {
    IsVehicleBean$1() {
    }

    public IsVehicleBean createFromParcel(Parcel in) {
        return new IsVehicleBean(in);
    }

    public IsVehicleBean[] newArray(int size) {
        return new IsVehicleBean[size];
    }
}

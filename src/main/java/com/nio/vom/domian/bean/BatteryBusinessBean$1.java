/*
 * Parcelable creator that rebuilds a BatteryBusinessBean through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class BatteryBusinessBean$1 implements Creator<BatteryBusinessBean> {
    BatteryBusinessBean$1() {
    }

    public BatteryBusinessBean createFromParcel(Parcel in) {
        return new BatteryBusinessBean(in);
    }

    public BatteryBusinessBean[] newArray(int size) {
        return new BatteryBusinessBean[size];
    }
}

/*
 * Parcelable creator that rebuilds a WithHoldBean through its Parcel constructor and returns
 * arrays of the requested size.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class WithHoldBean$1 implements Creator<WithHoldBean> {
    WithHoldBean$1() {
    }

    public WithHoldBean createFromParcel(Parcel in) {
        return new WithHoldBean(in);
    }

    public WithHoldBean[] newArray(int size) {
        return new WithHoldBean[size];
    }
}

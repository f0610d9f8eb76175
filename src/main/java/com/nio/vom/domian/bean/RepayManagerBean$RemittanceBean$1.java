/*
 * Parcel creator that rebuilds RemittanceBean by handing the parcel to its parcel constructor;
 * newArray returns a null-filled array of the given size.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable.Creator;

/**
 * Creator that rebuilds RemittanceBean from a parcel.
 */
final class RepayManagerBean$RemittanceBean$1 implements Creator<RemittanceBean> {
    RepayManagerBean$RemittanceBean$1() {
    }

    public RemittanceBean createFromParcel(Parcel in) {
        return new RemittanceBean(in);
    }

    public RemittanceBean[] newArray(int size) {
        return new RemittanceBean[size];
    }
}

/*
 * Parcel creator that rebuilds ServiceEquityBean by handing the parcel to its parcel constructor;
 * newArray gives a null-filled array of the requested size.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable.Creator;

/**
 * Creator that rebuilds ServiceEquityBean from a parcel.
 */
final class ServiceEquityBean$1 implements Creator<ServiceEquityBean> {
    ServiceEquityBean$1() {
    }

    public ServiceEquityBean createFromParcel(Parcel in) {
        return new ServiceEquityBean(in);
    }

    public ServiceEquityBean[] newArray(int size) {
        return new ServiceEquityBean[size];
    }
}

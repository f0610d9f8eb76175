/*
 * Parcel creator that rebuilds UseDetailsBean by handing the parcel to its parcel constructor, and
 * sizes arrays with all slots left null.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable.Creator;

/**
 * Creator that rebuilds UseDetailsBean from a parcel.
 */
final class ServiceUsageInfoEntity$UseDetailsBean$1 implements Creator<UseDetailsBean> {
    ServiceUsageInfoEntity$UseDetailsBean$1() {
    }

    public UseDetailsBean createFromParcel(Parcel in) {
        return new UseDetailsBean(in);
    }

    public UseDetailsBean[] newArray(int size) {
        return new UseDetailsBean[size];
    }
}

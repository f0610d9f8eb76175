/*
 * Parcelable creator that builds a ServiceUsageInfoEntity through its Parcel constructor and
 * returns arrays of the requested size with every slot null.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class ServiceUsageInfoEntity$1 implements Creator<ServiceUsageInfoEntity> {
    ServiceUsageInfoEntity$1() {
    }

    public ServiceUsageInfoEntity createFromParcel(Parcel source) {
        return new ServiceUsageInfoEntity(source);
    }

    public ServiceUsageInfoEntity[] newArray(int size) {
        return new ServiceUsageInfoEntity[size];
    }
}

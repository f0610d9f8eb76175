/*
 * Parcelable creator for BatteryRentBillingBean: createFromParcel delegates to the bean's Parcel
 * constructor, and newArray returns an array of the given size with null slots.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class BatteryRentBillingBean$1 implements Creator<BatteryRentBillingBean> {
    BatteryRentBillingBean$1() {
    }

    public BatteryRentBillingBean createFromParcel(Parcel in) {
        return new BatteryRentBillingBean(in);
    }

    public BatteryRentBillingBean[] newArray(int size) {
        return new BatteryRentBillingBean[size];
    }
}

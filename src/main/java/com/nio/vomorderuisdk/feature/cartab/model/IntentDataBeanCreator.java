/*
 * Parcelable creator for IntentDataBean: rebuilds an instance through its Parcel constructor and
 * allocates typed arrays of the requested size, filled with nulls.
 */
package com.nio.vomorderuisdk.feature.cartab.model;

import android.os.Parcel;
import android.os.Parcelable;

final class IntentDataBeanCreator implements Parcelable.Creator<IntentDataBean> {
    @Override
    public IntentDataBean createFromParcel(Parcel source) {
        return new IntentDataBean(source);
    }

    @Override
    public IntentDataBean[] newArray(int size) {
        return new IntentDataBean[size];
    }
}

/*
 * Parcelable creator for HasPeTaskBean: rebuilds an instance through its Parcel constructor and
 * allocates typed arrays of the requested size, filled with nulls.
 */
package com.nio.vomorderuisdk.feature.cartab.model;

import android.os.Parcel;
import android.os.Parcelable;

final class HasPeTaskBeanCreator implements Parcelable.Creator<HasPeTaskBean> {
    @Override
    public HasPeTaskBean createFromParcel(Parcel source) {
        return new HasPeTaskBean(source);
    }

    @Override
    public HasPeTaskBean[] newArray(int size) {
        return new HasPeTaskBean[size];
    }
}

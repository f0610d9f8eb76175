/*
 * Parcelable creator for TTPayAlertMsgBean: it unparcels through the bean's Parcel constructor and
 * allocates arrays of the requested length.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class TTPayAlertMsgBean$1 implements Creator<TTPayAlertMsgBean> {
    TTPayAlertMsgBean$1() {
    }

    public TTPayAlertMsgBean createFromParcel(Parcel in) {
        return new TTPayAlertMsgBean(in);
    }

    public TTPayAlertMsgBean[] newArray(int size) {
        return new TTPayAlertMsgBean[size];
    }
}

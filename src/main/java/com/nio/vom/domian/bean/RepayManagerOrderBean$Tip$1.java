/*
 * Parcelable creator for the nested RepayManagerOrderBean.Tip type: it rebuilds each Tip through
 * its Parcel constructor and allocates Tip arrays of the requested size.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class RepayManagerOrderBean$Tip$1 implements Creator<RepayManagerOrderBean.Tip> {
    RepayManagerOrderBean$Tip$1() {
    }

    public RepayManagerOrderBean.Tip createFromParcel(Parcel source) {
        return new RepayManagerOrderBean.Tip(source);
    }

    public RepayManagerOrderBean.Tip[] newArray(int size) {
        return new RepayManagerOrderBean.Tip[size];
    }
}

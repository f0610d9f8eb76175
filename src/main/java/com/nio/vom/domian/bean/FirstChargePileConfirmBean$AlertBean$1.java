/*
 * Lets the platform rebuild FirstChargePileConfirmBean.AlertBean objects from a parcel by handing
 * the parcel to the alert's parcel constructor.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable.Creator;

/**
 * Creator that rebuilds the confirm alert from a parcel.
 */
final class FirstChargePileConfirmBean$AlertBean$1 implements Creator<FirstChargePileConfirmBean.AlertBean> {
    FirstChargePileConfirmBean$AlertBean$1() {
    }

    public FirstChargePileConfirmBean.AlertBean createFromParcel(Parcel in) {
        return new FirstChargePileConfirmBean.AlertBean(in);
    }

    public FirstChargePileConfirmBean.AlertBean[] newArray(int size) {
        // The returned array has every slot null; it only reserves room for the asked number of
        // alerts.
        return new FirstChargePileConfirmBean.AlertBean[size];
    }
}

/*
 * Rebuilds CheckPwdRequest objects from a Parcel through its Parcel constructor and allocates
 * sized arrays of them for Android parceling.
 */
package cn.com.evsano.im.teamtravel.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CheckPwdRequestCreator implements Parcelable.Creator<CheckPwdRequest> {
    @Override
    public CheckPwdRequest createFromParcel(final Parcel in) {
        return new CheckPwdRequest(in);
    }

    @Override
    public CheckPwdRequest[] newArray(final int size) {
        return new CheckPwdRequest[size];
    }
}

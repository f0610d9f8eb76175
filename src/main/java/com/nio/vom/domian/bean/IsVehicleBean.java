/*
 * Carries one flag, whether the user owns the vehicle, and moves it across a Parcel as a single
 * byte.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IsVehicleBean implements Parcelable {
    public static final Creator<IsVehicleBean> CREATOR = new IsVehicleBean$1();
    private boolean vehicleOwner;

    public int describeContents() {
        return 0;
    }

    public boolean isVehicleOwner() {
        return this.vehicleOwner;
    }

    public void setVehicleOwner(boolean vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    /**
     * Any nonzero byte reads as true, so the 1 written by writeToParcel restores true and a 0
     * restores false.
     */
    protected IsVehicleBean(Parcel in) {
        boolean ownerFlag = false;
        if (in.readByte() != (byte) 0) {
            ownerFlag = true;
        }
        this.vehicleOwner = ownerFlag;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.vehicleOwner ? 1 : 0));
    }
}

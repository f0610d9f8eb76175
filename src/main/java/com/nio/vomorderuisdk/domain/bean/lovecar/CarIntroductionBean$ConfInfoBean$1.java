/*
 * Parcelable creator for ConfInfoBean. createFromParcel hands the parcel to the ConfInfoBean
 * parcel constructor, and newArray returns an empty typed array of the requested size.
 */
package com.nio.vomorderuisdk.domain.bean.lovecar;

import android.os.Parcel;
import android.os.Parcelable;

final class CarIntroductionBean$ConfInfoBean$1 implements Parcelable.Creator<CarIntroductionBean.ConfInfoBean> {
    CarIntroductionBean$ConfInfoBean$1() {
    }

    public CarIntroductionBean.ConfInfoBean createFromParcel(Parcel in) {
        return new CarIntroductionBean.ConfInfoBean(in);
    }

    public CarIntroductionBean.ConfInfoBean[] newArray(int size) {
        return new CarIntroductionBean.ConfInfoBean[size];
    }
}

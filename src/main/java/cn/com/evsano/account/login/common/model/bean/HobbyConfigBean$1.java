/*
 * Rebuilds a HobbyConfigBean from a Parcel by passing the Parcel to the bean's own constructor. It
 * also makes the empty typed arrays that Parcel's array reads ask for.
 */
package cn.com.evsano.account.login.common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel factory of HobbyConfigBean.
 */
final class HobbyConfigBean$1 implements Parcelable.Creator<HobbyConfigBean> {

    @Override
    public HobbyConfigBean createFromParcel(Parcel in) {
        return new HobbyConfigBean(in);
    }

    @Override
    public HobbyConfigBean[] newArray(int size) {
        return new HobbyConfigBean[size];
    }
}

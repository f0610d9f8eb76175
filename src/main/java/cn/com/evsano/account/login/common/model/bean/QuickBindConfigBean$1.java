/*
 * Rebuilds a QuickBindConfigBean from a Parcel through the bean's Parcel constructor, and sizes
 * the empty arrays that Parcel asks for.
 */
package cn.com.evsano.account.login.common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel factory of QuickBindConfigBean.
 */
final class QuickBindConfigBean$1 implements Parcelable.Creator<QuickBindConfigBean> {

    @Override
    public QuickBindConfigBean createFromParcel(Parcel in) {
        return new QuickBindConfigBean(in);
    }

    @Override
    public QuickBindConfigBean[] newArray(int size) {
        return new QuickBindConfigBean[size];
    }
}

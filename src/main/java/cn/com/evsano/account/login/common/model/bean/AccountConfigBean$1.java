/*
 * Parcelable.Creator for AccountConfigBean: it rebuilds an instance through the class's Parcel
 * constructor and allocates typed arrays of the requested size.
 */
package cn.com.evsano.account.login.common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AccountConfigBean$1 implements Parcelable.Creator<AccountConfigBean> {
    AccountConfigBean$1() {
    }

    @Override
    public AccountConfigBean createFromParcel(Parcel in) {
        return new AccountConfigBean(in);
    }

    @Override
    public AccountConfigBean[] newArray(int size) {
        return new AccountConfigBean[size];
    }
}

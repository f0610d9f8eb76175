/*
 * Holds one flag read from the JSON key profile_task, and travels in a Parcel as a single byte
 * through CREATOR.
 */
package cn.com.evsano.account.login.common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The account settings the server sends after a login: whether a new account fills in its
 * profile (the profile task).
 */
public class AccountConfigBean implements Parcelable {
    public static final Creator<AccountConfigBean> CREATOR = new AccountConfigBean$1();

    @SerializedName("profile_task")
    private boolean profileTask;

    AccountConfigBean(Parcel in) {
        // Any nonzero byte reads as true. writeToParcel writes 1 or 0, so both sides must keep the
        // same size and order.
        profileTask = in.readByte() != 0;
    }

    public boolean isProfileTask() {
        return profileTask;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (profileTask ? 1 : 0));
    }
}

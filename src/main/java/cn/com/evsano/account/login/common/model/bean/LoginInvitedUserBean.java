/*
 * Holds what LoginHttpCore.checkInviter answers, and can be written to a Parcel and rebuilt from
 * it through CREATOR.
 */
package cn.com.evsano.account.login.common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The user named as inviter: the account and how it shows (nickname, masked number).
 */
public class LoginInvitedUserBean implements Parcelable {
    @SerializedName("account_id")
    private String accountId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("mobile")
    private String mobile;

    public static final Creator<LoginInvitedUserBean> CREATOR = new Creator<LoginInvitedUserBean>() {
        @Override
        public LoginInvitedUserBean createFromParcel(Parcel in) {
            LoginInvitedUserBean bean = new LoginInvitedUserBean();
            // Reads accountId, nickname and mobile in the same order writeToParcel writes them. A
            // field added on one side must be added on the other in the same place, or every later
            // value shifts.
            bean.accountId = in.readString();
            bean.nickname = in.readString();
            bean.mobile = in.readString();
            return bean;
        }

        @Override
        public LoginInvitedUserBean[] newArray(int size) {
            // An array of nulls of the requested size.
            return new LoginInvitedUserBean[size];
        }
    };

    public String getAccountId() {
        return accountId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written too and read back as null.
        dest.writeString(accountId);
        dest.writeString(nickname);
        dest.writeString(mobile);
    }
}

/*
 * Holds the user's account id, read by Gson from account_id and carried as a Parcelable that
 * contains that single string.
 */
package com.nio.vomordersdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The order's user as the order service describes it: the account id.
 */
public class UserDetailsInfo implements Parcelable {
    /**
     * Lets Android rebuild the object from a Parcel. newArray returns an array of nulls of the
     * given size.
     */
    public static final Creator<UserDetailsInfo> CREATOR = new Creator<UserDetailsInfo>() {
        @Override
        public UserDetailsInfo createFromParcel(Parcel in) {
            return new UserDetailsInfo(in);
        }

        @Override
        public UserDetailsInfo[] newArray(int size) {
            return new UserDetailsInfo[size];
        }
    };
    @SerializedName("account_id")
    private String accountId;

    public UserDetailsInfo() {
    }

    /**
     * Reads the single string writeToParcel writes, so a null id comes back as null.
     */
    protected UserDetailsInfo(Parcel in) {
        accountId = in.readString();
    }

    public String getAccountId() {
        return accountId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * A user suggestion that Gson reads from account_id and profile, and that is written to a Parcel
 * as two strings, the account id and the name.
 */
package com.nio.community.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A user offered to be named (@) in a post: the account and its profile. */
public class AtSuggestion implements Parcelable {
    @SerializedName("account_id")
    private String accountId;
    private Profile profile;

    public AtSuggestion(String accountId, String name) {
        this.accountId = accountId;
        this.profile = new Profile();
        this.profile.name = name;
    }

    public String getAccountId() {
        return accountId;
    }

    public Profile getProfile() {
        return profile;
    }

    public static class Profile {
        private String name;

        public String getName() {
            return name;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        // CREATOR reads in this same order, account id first, then name, so the two must stay
        // matched.
        dest.writeString(profile == null ? null : profile.name);
    }

    public static final Creator<AtSuggestion> CREATOR = new Creator<AtSuggestion>() {
        @Override
        public AtSuggestion createFromParcel(Parcel in) {
            // A null profile comes back as a Profile whose name is null, since the constructor
            // always makes one.
            return new AtSuggestion(in.readString(), in.readString());
        }

        @Override
        public AtSuggestion[] newArray(int size) {
            return new AtSuggestion[size];
        }
    };
}

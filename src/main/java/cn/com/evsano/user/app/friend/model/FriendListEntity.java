/*
 * Gson fills this Serializable friend record from account_id, name and avatar; it is read only
 * through getters, and getHead returns the same avatar value.
 */
package cn.com.evsano.user.app.friend.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A friend: account id, name and avatar.
 */
public class FriendListEntity implements Serializable {
    /**
     * Id that the pick screens compare to decide which friends are ticked.
     */
    @SerializedName("account_id")
    private String accountId;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;

    public String getAccountId() {
        return accountId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    /** The avatar, as the member rows name it. */
    public String getHead() {
        return getAvatar();
    }
}

/*
 * One page of friends as Gson reads it from "list" and "has_more"; list stays null when the key is
 * absent, and hasMore then defaults to false.
 */
package cn.com.evsano.user.app.friend.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a user's friends, and whether more follow.
 */
public class FriendPageBean {
    @SerializedName("list")
    private List<FriendListEntity> list;
    @SerializedName("has_more")
    private boolean hasMore;

    public List<FriendListEntity> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}

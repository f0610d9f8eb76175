/*
 * Holds one page of a user's groups, parsed by Gson from "list" and "has_more". Each entry pairs a
 * group with the user's role in it, and infoList is null when the reply has no list.
 */
package cn.com.evsano.user.app.group.modle;

import cn.com.evsano.user.app.group.modle.socialgroup.CommunityDetailBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a user's community groups, and whether more follow.
 */
public class UserCommunityBean {
    @SerializedName("list")
    private List<CommunityDetailBean> infoList;
    @SerializedName("has_more")
    private boolean hasMore;

    public List<CommunityDetailBean> getInfoList() {
        return infoList;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}

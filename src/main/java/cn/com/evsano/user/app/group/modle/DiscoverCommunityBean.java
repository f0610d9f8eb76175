/*
 * Carries one page of find-groups results, parsed by Gson from "list" and "has_more". infoList
 * stays null when the reply omits "list".
 */
package cn.com.evsano.user.app.group.modle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the groups found by the find-groups filters, and whether more follow.
 */
public class DiscoverCommunityBean {
    @SerializedName("list")
    private List<DiscoverGroupInfo> infoList;
    @SerializedName("has_more")
    private boolean hasMore;

    public List<DiscoverGroupInfo> getInfoList() {
        return infoList;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}

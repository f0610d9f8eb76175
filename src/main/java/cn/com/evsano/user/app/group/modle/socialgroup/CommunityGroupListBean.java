/*
 * Has the same shape as UserCommunityBean: a Gson-read list of CommunityDetailBean plus has_more.
 * list is null and hasMore is false when the reply omits those fields.
 */
package cn.com.evsano.user.app.group.modle.socialgroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the community groups the signed-in account belongs to, and whether more follow.
 */
public class CommunityGroupListBean {
    @SerializedName("list")
    private List<CommunityDetailBean> list;
    @SerializedName("has_more")
    private boolean hasMore;

    public List<CommunityDetailBean> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}

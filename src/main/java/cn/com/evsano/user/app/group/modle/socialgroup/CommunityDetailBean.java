/*
 * Pairs a DiscoverGroupInfo with a role string, both read by Gson. UserCommunityGroupAdapter turns
 * the role into a localized name, and any unknown role becomes a null prefix there.
 */
package cn.com.evsano.user.app.group.modle.socialgroup;

import cn.com.evsano.user.app.group.modle.DiscoverGroupInfo;

import com.google.gson.annotations.SerializedName;

/**
 * A group in a user's group list: the group and the user's role in it (owner, admin, member).
 */
public class CommunityDetailBean {
    @SerializedName("group_info")
    private DiscoverGroupInfo groupInfo;
    @SerializedName("role")
    private String role;

    public DiscoverGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public String getRole() {
        return role;
    }
}

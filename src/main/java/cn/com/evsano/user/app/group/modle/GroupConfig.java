/*
 * Holds a group's settings as Gson reads them from max_admin_num and join_apply; a missing field
 * reads as zero or false.
 */
package cn.com.evsano.user.app.group.modle;

import com.google.gson.annotations.SerializedName;

/**
 * A group's settings: the most admins it may have and whether joining needs the owner's approval.
 */
public class GroupConfig {
    @SerializedName("max_admin_num")
    private int maxAdminNum;
    @SerializedName("join_apply")
    private boolean joinApply;

    public int getMaxAdminNum() {
        return maxAdminNum;
    }

    public boolean getJoinApply() {
        return joinApply;
    }
}

/*
 * Holds a page of chat-group members, parsed by Gson into public fields.
 */
package cn.com.evsano.user.app.group.modle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of a chat group's members (their account ids) and its admins. */
public class IMGroupMembers {
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("members")
    public List<String> members;
    @SerializedName("admins")
    public List<String> admins;

    /**
     * Counts a missing admins list as zero admins instead of throwing.
     */
    public int getAdminCount() {
        return admins == null ? 0 : admins.size();
    }
}

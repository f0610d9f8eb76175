package cn.com.evsano.user.app.group.modle;

import com.google.gson.annotations.SerializedName;

/** A chat group's details as the group service answers them. */
public class IMGroupInfo {
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("name")
    public String name;
    @SerializedName("member_num")
    public int memberNum;
}

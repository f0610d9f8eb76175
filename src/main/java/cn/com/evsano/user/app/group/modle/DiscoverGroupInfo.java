/*
 * Gives a read-only view of a group row parsed by Gson. There are no setters, so every value comes
 * from the JSON reply.
 */
package cn.com.evsano.user.app.group.modle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A community group as the lists show it: id, name, avatar, member count, labels, intro and
 * the distance from the user when the list is by location.
 */
public class DiscoverGroupInfo {
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("name")
    private String name;
    @SerializedName("face_url")
    private String faceUrl;
    /**
     * Zero when the reply omits member_num.
     */
    @SerializedName("member_num")
    private int memberNum;
    @SerializedName("introduce")
    private String introduce;
    @SerializedName("labels")
    private List<GroupLabelBean> labels;
    /**
     * Kept as the text the server sends; nothing here parses it or adds a unit. It is null when
     * the reply has no distance.
     */
    @SerializedName("distance")
    private String distance;

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public String getIntroduce() {
        return introduce;
    }

    public List<GroupLabelBean> getLabels() {
        return labels;
    }

    public String getDistance() {
        return distance;
    }
}

/*
 * A mutable holder with no checks: every field starts null and stays null until a step sets it.
 * The getters return the stored list itself, so a step that edits a returned list changes the
 * request. CreateCommunityGroupViewModel reads the request when creating the group and sends null
 * lists as empty arrays.
 */
package cn.com.evsano.user.app.common.bean;

import cn.com.evsano.user.app.friend.model.FriendListEntity;
import cn.com.evsano.user.app.group.modle.GroupLabelBean;
import cn.com.evsano.user.app.group.modle.LocationBean;

import java.util.List;

/**
 * A community group being created, as its steps fill it in: name, types (labels), first members,
 * introduction, the identities asked of those who join and the regions they must be from.
 */
public class CreateCommunityGroupRequest {
    private String name;
    /**
     * Only each label's id goes into the create request.
     */
    private List<GroupLabelBean> groupLabelBeans;
    /**
     * Only each friend's account id is sent, as a member id.
     */
    private List<FriendListEntity> friendListEntities;
    /**
     * Sent as identity codes.
     */
    private List<IdentityBean> localIdentitys;
    /**
     * Only the province and city of each region are sent; any further level is dropped.
     */
    private List<LocationBean> conditionLocations;
    /**
     * Sent as is, and may be null.
     */
    private String introduce;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GroupLabelBean> getGroupLabelBeans() {
        return groupLabelBeans;
    }

    public void setGroupLabelBeans(List<GroupLabelBean> groupLabelBeans) {
        this.groupLabelBeans = groupLabelBeans;
    }

    public List<FriendListEntity> getFriendListEntities() {
        return friendListEntities;
    }

    public void setFriendListEntities(List<FriendListEntity> friendListEntities) {
        this.friendListEntities = friendListEntities;
    }

    public List<IdentityBean> getLocalIdentitys() {
        return localIdentitys;
    }

    public void setLocalIdentitys(List<IdentityBean> localIdentitys) {
        this.localIdentitys = localIdentitys;
    }

    public List<LocationBean> getConditionLocations() {
        return conditionLocations;
    }

    public void setConditionLocations(List<LocationBean> conditionLocations) {
        this.conditionLocations = conditionLocations;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}

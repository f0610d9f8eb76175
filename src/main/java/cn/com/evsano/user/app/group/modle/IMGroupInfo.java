/*
 * Models a chat group as the group service returns it and carries it between screens as a
 * Parcelable. Gson fills the fields from their JSON names, and the Parcel constructor reads them
 * back in exactly the order writeToParcel writes them. The permission flags live in a nested
 * PermissionsBean, which crosses a Parcel as an eleven-slot boolean array. The isCan getters read
 * the flags through permissions(), so a group without permissions answers false to every check
 * instead of throwing.
 */
package cn.com.evsano.user.app.group.modle;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.evsano.model.ImAreaBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat group's details as the group service answers them, with what the asking member may
 * change in it (its permissions).
 */
public class IMGroupInfo implements Parcelable {
    /**
     * groupId, name and memberNum are public and can be written directly; the other fields are
     * reached only through getters.
     */
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("name")
    public String name;
    @SerializedName("member_num")
    public int memberNum;
    @SerializedName("face_url")
    private String groupFaceurl;
    @SerializedName("introduce")
    private String introduce;
    @SerializedName("labels")
    private List<GroupLabelBean> labels;
    @SerializedName("location")
    private LocationBean location;
    @SerializedName("country_region_code")
    private String countryRegionCode;
    @SerializedName("condition_identities")
    private ArrayList<String> conditionIdentities;
    @SerializedName("condition_locations")
    private ArrayList<ImAreaBean> conditionLocations;
    /**
     * isNeedApplyJoinGroup reads this flag. Gson leaves it false when need_apply is absent.
     */
    @SerializedName("need_apply")
    private boolean needApplyJoinGroup;
    @SerializedName("admin_max_num")
    private int groupAdminMaxNum;
    /**
     * Null when the reply has no permissions; the isCan getters then fall back to an all-false
     * PermissionsBean.
     */
    @SerializedName("permissions")
    private PermissionsBean permissionsBean;

    /** What the asking member may do with the group. */
    public static class PermissionsBean {
        /**
         * The flags are package-private so that toArray and of can copy them; Gson fills them by
         * their snake-case names.
         */
        @SerializedName("can_get_group_info")
        boolean canGetGroupInfo;
        @SerializedName("can_update_group_info")
        boolean canUpdateGroupInfo;
        @SerializedName("can_change_owner")
        boolean canChangeOwner;
        @SerializedName("can_operate_admin")
        boolean canOperateAdmin;
        @SerializedName("can_set_need_apply")
        boolean canSetNeedApply;
        @SerializedName("can_set_labels")
        boolean canSetLabels;
        @SerializedName("can_set_condition")
        boolean canSetCondition;
        @SerializedName("can_set_introduce")
        boolean canSetIntroduce;
        @SerializedName("can_set_location")
        boolean canSetLocation;
        @SerializedName("can_read_welcome")
        boolean canReadWelcome;
        @SerializedName("can_dismiss_group")
        boolean canDismissGroup;

        /**
         * The slot order is the contract with of: index 0 is canGetGroupInfo and index 10 is
         * canDismissGroup. A new flag must be added at the same index in both methods.
         */
        boolean[] toArray() {
            return new boolean[]{canGetGroupInfo, canUpdateGroupInfo, canChangeOwner, canOperateAdmin, canSetNeedApply, canSetLabels,
                    canSetCondition, canSetIntroduce, canSetLocation, canReadWelcome, canDismissGroup};
        }

        /**
         * The array needs at least eleven slots, or indexing throws
         * ArrayIndexOutOfBoundsException. Here it is the array that toArray wrote into the Parcel.
         */
        static PermissionsBean of(boolean[] a) {
            PermissionsBean p = new PermissionsBean();
            p.canGetGroupInfo = a[0];
            p.canUpdateGroupInfo = a[1];
            p.canChangeOwner = a[2];
            p.canOperateAdmin = a[3];
            p.canSetNeedApply = a[4];
            p.canSetLabels = a[5];
            p.canSetCondition = a[6];
            p.canSetIntroduce = a[7];
            p.canSetLocation = a[8];
            p.canReadWelcome = a[9];
            p.canDismissGroup = a[10];
            return p;
        }
    }

    /**
     * Used by Gson and by callers; every field starts out null, zero or false.
     */
    public IMGroupInfo() {
    }

    /**
     * Each read matches the write in the same position in writeToParcel. Reordering either side
     * shifts every field that follows.
     */
    protected IMGroupInfo(Parcel in) {
        groupId = in.readString();
        name = in.readString();
        memberNum = in.readInt();
        groupFaceurl = in.readString();
        introduce = in.readString();
        // createTypedArrayList gives null back for a list that writeTypedList wrote as null, so a
        // missing label list stays missing.
        labels = in.createTypedArrayList(GroupLabelBean.CREATOR);
        location = in.readParcelable(LocationBean.class.getClassLoader());
        countryRegionCode = in.readString();
        conditionIdentities = in.createStringArrayList();
        conditionLocations = in.createTypedArrayList(ImAreaBean.CREATOR);
        // The boolean travels as an int: 1 for true, 0 for false.
        needApplyJoinGroup = in.readInt() == 1;
        groupAdminMaxNum = in.readInt();
        // A null array stands for a null permissionsBean, so the "no permissions" case survives
        // the round trip.
        boolean[] permissions = in.createBooleanArray();
        permissionsBean = permissions == null ? null : PermissionsBean.of(permissions);
    }

    public static final Creator<IMGroupInfo> CREATOR = new Creator<IMGroupInfo>() {
        @Override
        public IMGroupInfo createFromParcel(Parcel in) {
            return new IMGroupInfo(in);
        }

        @Override
        public IMGroupInfo[] newArray(int size) {
            return new IMGroupInfo[size];
        }
    };

    /**
     * Never returns null: with no permissions every flag reads false. The fresh object is not
     * stored, so getPermissionsBean still returns null afterwards.
     */
    private PermissionsBean permissions() {
        return permissionsBean == null ? new PermissionsBean() : permissionsBean;
    }

    public String getGroupName() {
        return name;
    }

    public void setGroupName(String name) {
        this.name = name;
    }

    public String getGroupFaceurl() {
        return groupFaceurl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public List<GroupLabelBean> getLabels() {
        return labels;
    }

    public LocationBean getLocation() {
        return location;
    }

    public String getCountryRegionCode() {
        return countryRegionCode;
    }

    public ArrayList<String> getConditionIdentities() {
        return conditionIdentities;
    }

    public ArrayList<ImAreaBean> getConditionLocations() {
        return conditionLocations;
    }

    public boolean isNeedApplyJoinGroup() {
        return needApplyJoinGroup;
    }

    public int getGroupAdminMaxNum() {
        return groupAdminMaxNum;
    }

    public PermissionsBean getPermissionsBean() {
        return permissionsBean;
    }

    /**
     * Replacing the bean changes every isCan answer at once; passing null makes them all false.
     */
    public void setPermissionsBean(PermissionsBean permissionsBean) {
        this.permissionsBean = permissionsBean;
    }

    public boolean isCanGetGroupInfo() {
        return permissions().canGetGroupInfo;
    }

    public boolean isCanUpdateGroupInfo() {
        return permissions().canUpdateGroupInfo;
    }

    public boolean isCanChangeOwner() {
        return permissions().canChangeOwner;
    }

    public boolean isCanOperateAdmin() {
        return permissions().canOperateAdmin;
    }

    public boolean isCanSetNeedApply() {
        return permissions().canSetNeedApply;
    }

    public boolean isCanSetLabels() {
        return permissions().canSetLabels;
    }

    public boolean isCanSetCondition() {
        return permissions().canSetCondition;
    }

    public boolean isCanSetIntroduce() {
        return permissions().canSetIntroduce;
    }

    public boolean isCanSetLocation() {
        return permissions().canSetLocation;
    }

    public boolean canReadGroupWelcom() {
        return permissions().canReadWelcome;
    }

    public boolean isCanDismissGroup() {
        return permissions().canDismissGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(name);
        dest.writeInt(memberNum);
        dest.writeString(groupFaceurl);
        dest.writeString(introduce);
        dest.writeTypedList(labels);
        // location may be null; writeParcelable and readParcelable carry the null across.
        dest.writeParcelable(location, flags);
        dest.writeString(countryRegionCode);
        dest.writeStringList(conditionIdentities);
        dest.writeTypedList(conditionLocations);
        dest.writeInt(needApplyJoinGroup ? 1 : 0);
        dest.writeInt(groupAdminMaxNum);
        dest.writeBooleanArray(permissionsBean == null ? null : permissionsBean.toArray());
    }
}

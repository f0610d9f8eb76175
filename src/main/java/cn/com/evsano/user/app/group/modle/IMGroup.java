/*
 * Describes one chat group as Gson maps it from server JSON, and flattens it into a Parcel so it
 * can pass between Android components. Most members are plain getters and setters over those
 * fields, while the admin limit and the join-approval flag are read through a nested group config
 * that has no setter. writeToParcel and the Parcel constructor together define the Parcel layout,
 * so a field added to one must be added to the other at the same point.
 */
package cn.com.evsano.user.app.group.modle;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import cn.com.evsano.im.teamtravel.bean.CommandInfo;
import cn.com.evsano.model.ImAreaBean;
import cn.com.evsano.user.app.group.modle.socialgroup.Coordinate;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class IMGroup implements Parcelable {
    //群组ID
    @SerializedName("group_id")
    private String mGroupId;
    //群名称
    @SerializedName("name")
    private String mName;
    //群图标
    @SerializedName("face_url")
    private String mFaceUrl;
    @SerializedName("owner_acc_id")
    private String mOwnerAccId;
    @SerializedName("owner_im_id")
    private String mOwnerImId;
    @SerializedName("max_member_num")
    private int mMaxMemberNum;
    @SerializedName("member_num")
    private int mMemberNum;
    // 群组类型
    @SerializedName("group_type")
    private String mGroupType;
    // 简介
    @SerializedName("introduce")
    private String mIntroduce;
    // 经纬度
    @SerializedName("coordinate")
    private Coordinate mCoordinate;
    // 位置信息
    @SerializedName("location")
    private LocationBean mLocation;
    @SerializedName("labels")
    private List<GroupLabelBean> mLabels;
    // 加群条件
    @SerializedName("condition_identities")
    private ArrayList<String> mConditionIdentities;
    @SerializedName("condition_locations")
    private ArrayList<ImAreaBean> mConditionLocations;

    //国家地区
    @SerializedName("country_region_code")
    private String mCountryRegionCode;
    /**
     * Not carried through a Parcel, so a copy read back holds null here until setmCommandInfo is
     * called.
     */
    @SerializedName("command_info")
    private CommandInfo mCommandInfo;
    /**
     * Also left out of the Parcel, so a copy read back reports 0 admins and no join approval.
     */
    @SerializedName("group_config")
    private GroupConfig mGroupConfig;
    @SerializedName("custom_group_type")
    private String mCustomGroupType;
    @SerializedName("sync_platform")
    private List<String> mSyncPlatform;

    /**
     * Returns the internal list itself, so changes made by the caller alter this group.
     */
    public ArrayList<String> getConditionIdentities() {
        return mConditionIdentities;
    }

    public ArrayList<ImAreaBean> getConditionLocations() {
        return mConditionLocations;
    }

    public Coordinate getCoordinate() {
        return mCoordinate;
    }

    public String getCountryRegionCode() {
        return mCountryRegionCode;
    }

    public String getFaceUrl() {
        return mFaceUrl;
    }

    /**
     * Admin cap from the group config, or 0 when the JSON had no config.
     */
    public int getGroupAdminMaxNum() {
        if (mGroupConfig == null) {
            return 0;
        }
        return mGroupConfig.getMaxAdminNum();
    }

    public String getGroupId() {
        return mGroupId;
    }

    public String getGroupType() {
        return mGroupType;
    }

    public String getIntroduce() {
        return mIntroduce;
    }

    public List<GroupLabelBean> getLabels() {
        return mLabels;
    }

    public LocationBean getLocation() {
        return mLocation;
    }

    public int getMaxMemberNum() {
        return mMaxMemberNum;
    }

    public int getMemberNum() {
        return mMemberNum;
    }

    public String getName() {
        return mName;
    }

    public String getOwnerAccId() {
        return mOwnerAccId;
    }

    public String getOwnerImId() {
        return mOwnerImId;
    }

    public CommandInfo getmCommandInfo() {
        return mCommandInfo;
    }

    public String getmCustomGroupType() {
        return mCustomGroupType;
    }

    public List<String> getmSyncPlatform() {
        return mSyncPlatform;
    }

    /**
     * True only when a config exists and it asks for join approval.
     */
    public boolean isNeedApplyJoinGroup() {
        if (mGroupConfig == null) {
            return false;
        }
        return mGroupConfig.getJoinApply();
    }

    public void setLabels(List<GroupLabelBean> labels) {
        mLabels = labels;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setmCommandInfo(CommandInfo mCommandInfo) {
        this.mCommandInfo = mCommandInfo;
    }

    public void setmCustomGroupType(String mCustomGroupType) {
        this.mCustomGroupType = mCustomGroupType;
    }

    public void setmSyncPlatform(List<String> mSyncPlatform) {
        this.mSyncPlatform = mSyncPlatform;
    }

    /**
     * No-argument constructor, which Gson uses when building instances from JSON.
     */
    public IMGroup() {
    }

    /**
     * Must read the 17 values in exactly the order writeToParcel writes them; one mismatch shifts
     * every later field.
     */
    protected IMGroup(Parcel in) {
        mGroupId = in.readString();
        mName = in.readString();
        mFaceUrl = in.readString();
        mOwnerAccId = in.readString();
        mOwnerImId = in.readString();
        mMaxMemberNum = in.readInt();
        mMemberNum = in.readInt();
        mGroupType = in.readString();
        mIntroduce = in.readString();
        // The class loader lets the Parcel instantiate the nested Parcelable; a null written by
        // writeParcelable comes back as null.
        mCoordinate = in.readParcelable(Coordinate.class.getClassLoader());
        mLocation = in.readParcelable(LocationBean.class.getClassLoader());
        // Pairs with writeTypedList, which records a null list so that it is rebuilt as null
        // rather than empty.
        mLabels = in.createTypedArrayList(GroupLabelBean.CREATOR);
        // Pairs with writeStringList in the same slot, so a null list also stays null.
        mConditionIdentities = in.createStringArrayList();
        mConditionLocations = in.createTypedArrayList(ImAreaBean.CREATOR);
        mCountryRegionCode = in.readString();
        mCustomGroupType = in.readString();
        mSyncPlatform = in.createStringArrayList();
    }

    public static final Creator<IMGroup> CREATOR = new Creator<IMGroup>() {
        @Override
        public IMGroup createFromParcel(Parcel in) {
            return new IMGroup(in);
        }

        @Override
        public IMGroup[] newArray(int size) {
            return new IMGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mGroupId);
        parcel.writeString(mName);
        parcel.writeString(mFaceUrl);
        parcel.writeString(mOwnerAccId);
        parcel.writeString(mOwnerImId);
        parcel.writeInt(mMaxMemberNum);
        parcel.writeInt(mMemberNum);
        parcel.writeString(mGroupType);
        parcel.writeString(mIntroduce);
        // Passes the write flags on to the nested objects.
        parcel.writeParcelable(mCoordinate, i);
        parcel.writeParcelable(mLocation, i);
        parcel.writeTypedList(mLabels);
        parcel.writeStringList(mConditionIdentities);
        parcel.writeTypedList(mConditionLocations);
        parcel.writeString(mCountryRegionCode);
        parcel.writeString(mCustomGroupType);
        parcel.writeStringList(mSyncPlatform);
    }

}

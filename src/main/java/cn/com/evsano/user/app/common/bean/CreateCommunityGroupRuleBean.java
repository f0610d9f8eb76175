/*
 * Arrives from the rule call through Gson, which fills min_member. When it is passed as a Parcel,
 * it carries just that one int.
 */
package cn.com.evsano.user.app.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The rules of a new community group: how many members it needs besides its creator at least.
 */
public class CreateCommunityGroupRuleBean implements Parcelable {
    @SerializedName("min_member")
    private int minMember;

    public CreateCommunityGroupRuleBean(int minMember) {
        this.minMember = minMember;
    }

    protected CreateCommunityGroupRuleBean(Parcel in) {
        // Must read exactly what writeToParcel writes, in the same order: a single int.
        minMember = in.readInt();
    }

    /**
     * Parcelable requires this public static field named CREATOR, used to rebuild instances and
     * arrays of them from a Parcel.
     */
    public static final Creator<CreateCommunityGroupRuleBean> CREATOR = new Creator<CreateCommunityGroupRuleBean>() {
        @Override
        public CreateCommunityGroupRuleBean createFromParcel(Parcel in) {
            return new CreateCommunityGroupRuleBean(in);
        }

        @Override
        public CreateCommunityGroupRuleBean[] newArray(int size) {
            return new CreateCommunityGroupRuleBean[size];
        }
    };

    public int getMinMember() {
        return minMember;
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors, so there are no content flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(minMember);
    }
}

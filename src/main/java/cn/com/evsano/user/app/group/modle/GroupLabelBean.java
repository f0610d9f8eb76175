/*
 * Carries a group label between JSON, Parcel and Java serialization. Gson fills the fields by
 * their serialized names. The Parcel constructor and writeToParcel move the fields in the same
 * order: id, name, url. Equality goes by id only, so sets and list lookups treat two labels with
 * the same id but different names as one label.
 */
package cn.com.evsano.user.app.group.modle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A community group's label (its type): id, name and icon. Two labels are the same label when
 * their ids are.
 */
public class GroupLabelBean implements Parcelable, Serializable {
    @SerializedName("label_id")
    private String labelId;
    @SerializedName("label_name")
    private String labelName;
    @SerializedName("label_url")
    private String labelUrl;

    public GroupLabelBean(String labelId, String labelName, String labelUrl) {
        this.labelId = labelId;
        this.labelName = labelName;
        this.labelUrl = labelUrl;
    }

    /**
     * Reads in the order writeToParcel writes; changing one side without the other mixes up the
     * fields.
     */
    protected GroupLabelBean(Parcel in) {
        labelId = in.readString();
        labelName = in.readString();
        labelUrl = in.readString();
    }

    public static final Creator<GroupLabelBean> CREATOR = new Creator<GroupLabelBean>() {
        @Override
        public GroupLabelBean createFromParcel(Parcel in) {
            return new GroupLabelBean(in);
        }

        @Override
        public GroupLabelBean[] newArray(int size) {
            return new GroupLabelBean[size];
        }
    };

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelUrl() {
        return labelUrl;
    }

    /**
     * Name and url take no part in equality. A label whose id is null equals no label, itself
     * included.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GroupLabelBean && labelId != null && labelId.equals(((GroupLabelBean) o).labelId);
    }

    /**
     * Agrees with equals: equal ids give the same hash, and a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return labelId == null ? 0 : labelId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(labelId);
        dest.writeString(labelName);
        dest.writeString(labelUrl);
    }
}

/*
 * Gson-mapped identity option with an id, name and code. It can be parcelled to pass between
 * Android components, and it carries a selection flag that lives only in memory.
 */
package cn.com.evsano.user.app.group.modle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GroupIdentifyBean implements Parcelable {
    @SerializedName("identity_id")
    private int mIdentityId;
    @SerializedName("identity_name")
    private String mIdentityName;
    @SerializedName("identity_code")
    private String mIdentityCode;
    /**
     * Not written to the Parcel, so a copy read back starts unselected.
     */
    private boolean isSelected;

    /**
     * Reads the fields in the order writeToParcel writes them: id, name, code.
     */
    protected GroupIdentifyBean(Parcel in) {
        mIdentityId = in.readInt();
        mIdentityName = in.readString();
        mIdentityCode = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<GroupIdentifyBean> CREATOR = new Creator<GroupIdentifyBean>() {
        @Override
        public GroupIdentifyBean createFromParcel(Parcel in) {
            return new GroupIdentifyBean(in);
        }

        @Override
        public GroupIdentifyBean[] newArray(int size) {
            return new GroupIdentifyBean[size];
        }
    };

    public String getIdentityCode() {
        return mIdentityCode;
    }

    public int getIdentityId() {
        return mIdentityId;
    }

    public String getIdentityName() {
        return mIdentityName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mIdentityId);
        parcel.writeString(mIdentityName);
        parcel.writeString(mIdentityCode);
    }
}

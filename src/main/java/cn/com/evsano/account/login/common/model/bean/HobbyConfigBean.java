/*
 * Hobby configuration that Gson reads from the hobbies and required fields and that can also
 * travel through a Parcel. The Parcel constructor must read the list first and then the flag, the
 * same order in which writeToParcel writes them.
 */
package cn.com.evsano.account.login.common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HobbyConfigBean implements Parcelable {
    public static final Creator<HobbyConfigBean> CREATOR = new HobbyConfigBean$1();
    @SerializedName("hobbies")
    private ArrayList<ConfigItemBean> mConfigItemBeans;
    @SerializedName("required")
    private boolean mHobbyRequired;

    protected HobbyConfigBean(Parcel in) {
        this.mConfigItemBeans = in.createTypedArrayList(ConfigItemBean.CREATOR);
        // The flag is parcelled inverted: 0 means required
        this.mHobbyRequired = in.readByte() == (byte) 0;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mConfigItemBeans);
        // Writes 0 when required is true and 1 when it is false, so true is written as 0 and reads
        // back as true.
        dest.writeByte((byte) (!this.mHobbyRequired ? 1 : 0));
    }

    public ArrayList<ConfigItemBean> getConfigItemBeans() {
        return this.mConfigItemBeans;
    }

    public boolean getHobbyRequired() {
        return this.mHobbyRequired;
    }
}

/*
 * Carries an id and a name parsed from JSON, and can be written to a Parcel and rebuilt from it
 * through CREATOR.
 */
package cn.com.evsano.account.login.common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One choice the server offers (a hobby): its id and the name shown.
 */
public class ConfigItemBean implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public static final Creator<ConfigItemBean> CREATOR = new Creator<ConfigItemBean>() {
        @Override
        public ConfigItemBean createFromParcel(Parcel in) {
            ConfigItemBean bean = new ConfigItemBean();
            // Reads id and then name, the order in which writeToParcel writes them. Swapping the
            // order on one side only would swap the two fields.
            bean.id = in.readString();
            bean.name = in.readString();
            return bean;
        }

        @Override
        public ConfigItemBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
            return new ConfigItemBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}

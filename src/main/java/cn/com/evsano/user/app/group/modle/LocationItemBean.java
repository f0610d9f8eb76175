/*
 * Holds one location level. Gson fills it from id, title and type, and the Parcel constructor
 * reads those fields back in the order writeToParcel writes them.
 */
package cn.com.evsano.user.app.group.modle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One level of a group's location (province, city or county): its id, title and type.
 */
public class LocationItemBean implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;

    /**
     * Any argument may be null. LocationBean.copyFromStructAreaBean passes a null id and uses the
     * area's zone type as the type.
     */
    public LocationItemBean(String id, String title, String type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    protected LocationItemBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        type = in.readString();
    }

    public static final Creator<LocationItemBean> CREATOR = new Creator<LocationItemBean>() {
        @Override
        public LocationItemBean createFromParcel(Parcel in) {
            return new LocationItemBean(in);
        }

        @Override
        public LocationItemBean[] newArray(int size) {
            return new LocationItemBean[size];
        }
    };

    public String getId() {
        return id;
    }

    /**
     * LocationBean compares and shows locations by this title alone.
     */
    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(type);
    }
}

/*
 * Carries a picked region in three forms: written into a Parcel, serialized by Java, or read from
 * and written to JSON by Gson through the province and city keys. Both levels are Area values,
 * which are only Serializable and not Parcelable, so the Parcel form stores each one as a
 * serialized object. The class has no setters, so its values are fixed once built.
 */
package cn.com.evsano.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A region the area picker returns: its province (a municipality is one city) and its city.
 */
public class ImAreaBean implements Parcelable, Serializable {
    @SerializedName("province")
    private Area province;
    @SerializedName("city")
    private Area city;

    public ImAreaBean(Area province, Area city) {
        this.province = province;
        this.city = city;
    }

    /**
     * Reads in the same order writeToParcel writes, province first; changing one order without the
     * other swaps the two levels or fails the cast.
     */
    protected ImAreaBean(Parcel in) {
        province = (Area) in.readSerializable();
        city = (Area) in.readSerializable();
    }

    /**
     * Lets the platform rebuild beans from a Parcel through the protected constructor.
     */
    public static final Creator<ImAreaBean> CREATOR = new Creator<ImAreaBean>() {
        @Override
        public ImAreaBean createFromParcel(Parcel in) {
            return new ImAreaBean(in);
        }

        @Override
        public ImAreaBean[] newArray(int size) {
            return new ImAreaBean[size];
        }
    };

    public Area getProvince() {
        return province;
    }

    public Area getCity() {
        return city;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(province);
        dest.writeSerializable(city);
    }

    /** One level of a region: its name and its kind ("province", "municipality", "city"). */
    public static class Area implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("zone_type")
        private String zoneType;

        public Area(String title, String zoneType) {
            this.title = title;
            this.zoneType = zoneType;
        }

        public String getTitle() {
            return title;
        }

        public String getZoneType() {
            return zoneType;
        }
    }
}

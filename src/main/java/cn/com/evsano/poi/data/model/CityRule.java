/*
 * Parcelable rule model filled by Gson from the service's JSON. Status and the longest duration
 * are boxed, so an absent value stays null. The reserve window is primitive and defaults to 0. The
 * Parcel constructor and writeToParcel must keep the same field order and the same null encoding.
 */
package cn.com.evsano.poi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A city's service rule for a place: status 1 when the rule is in force there, and what it says.
 */
public class CityRule implements Parcelable {

    @SerializedName("status")
    private Integer status;
    @SerializedName("description")
    private String description;
    /** How far ahead a service may be reserved, in hours. */
    @SerializedName("max_reserve_hours")
    private int maxReserveHours;
    /** The longest service within one day without confirming, in seconds. */
    @SerializedName("max_duration_seconds")
    private Integer maxDurationSeconds;

    protected CityRule(Parcel in) {
        // Mirrors the marker byte written for status: 0 means null, otherwise the int follows.
        status = in.readByte() == 0 ? null : in.readInt();
        description = in.readString();
        maxReserveHours = in.readInt();
        maxDurationSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getStatus() {
        return status;
    }

    public int getMaxReserveHours() {
        return maxReserveHours;
    }

    public Integer getMaxDurationSeconds() {
        return maxDurationSeconds;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a null status writes just 0, while a status of 1 writes 1 and then 1.
        dest.writeByte((byte) (status == null ? 0 : 1));
        if (status != null) {
            dest.writeInt(status);
        }
        dest.writeString(description);
        dest.writeInt(maxReserveHours);
        // writeValue records a type tag, so it carries null as well as a number, and readValue
        // above reverses it.
        dest.writeValue(maxDurationSeconds);
    }

    public static final Creator<CityRule> CREATOR = new Creator<CityRule>() {
        @Override
        public CityRule createFromParcel(Parcel source) {
            return new CityRule(source);
        }

        @Override
        public CityRule[] newArray(int size) {
            return new CityRule[size];
        }
    };
}

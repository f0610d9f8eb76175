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

    protected CityRule(Parcel in) {
        status = in.readByte() == 0 ? null : in.readInt();
        description = in.readString();
    }

    public Integer getStatus() {
        return status;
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
        dest.writeByte((byte) (status == null ? 0 : 1));
        if (status != null) {
            dest.writeInt(status);
        }
        dest.writeString(description);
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

/*
 * City model filled by Gson, and also a Parcelable so it can travel in a Bundle. Field names
 * follow the service's JSON keys through SerializedName. toBundle packages a picked city as a
 * screen result under the KEY constants.
 */
package cn.com.evsano.poi.data.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A city the service knows: its name, code and the first letter its list is grouped under ("#" for
 * one that has none).
 */
public class City implements Parcelable {

    /**
     * Bundle keys that toBundle writes. Readers use them to get the city back whole, or just its
     * name and code.
     */
    public static final String KEY_CITY = "city";
    public static final String KEY_CITY_NAME = "city_name";
    public static final String KEY_CITY_CODE = "city_code";

    @SerializedName("city_name")
    private String name;
    @SerializedName("city_code")
    private String code;
    @SerializedName("first_letter")
    private String firstLetter;

    public City(String name, String code, String firstLetter) {
        this.name = name;
        this.code = code;
        this.firstLetter = firstLetter;
    }

    /**
     * Reads name, code and firstLetter in the order writeToParcel writes them. Reordering one side
     * would swap the values on reading.
     */
    protected City(Parcel in) {
        name = in.readString();
        code = in.readString();
        firstLetter = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Null or empty becomes "#", so every city falls into some group. For example, "" gives "#"
     * and "B" stays "B".
     */
    public String getFirstLetter() {
        return firstLetter == null || firstLetter.isEmpty() ? "#" : firstLetter;
    }

    /** The city as a screen's result: the whole city, and its name and code on their own. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CITY, this);
        bundle.putString(KEY_CITY_NAME, name);
        bundle.putString(KEY_CITY_CODE, code);
        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        // Writes the raw field, so a missing letter stays null after parcelling, and the getter
        // maps it to "#" again.
        dest.writeString(firstLetter);
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}

/*
 * Holds a latitude and longitude, read by Gson from lat and lng and moved across a Parcel as two
 * doubles.
 */
package cn.com.evsano.user.app.group.modle.socialgroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A group's place on the map: latitude and longitude in degrees.
 */
public class Coordinate implements Parcelable {
    /**
     * Zero when the reply leaves lat or lng out.
     */
    @SerializedName("lat")
    private double latitude;
    @SerializedName("lng")
    private double longitude;

    /**
     * No range check is made; values are stored exactly as given.
     */
    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads latitude before longitude, matching writeToParcel. Changing the order on one side only
     * would swap the two values on the other side.
     */
    protected Coordinate(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Creator<Coordinate> CREATOR = new Creator<Coordinate>() {
        @Override
        public Coordinate createFromParcel(Parcel in) {
            return new Coordinate(in);
        }

        @Override
        public Coordinate[] newArray(int size) {
            return new Coordinate[size];
        }
    };

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}

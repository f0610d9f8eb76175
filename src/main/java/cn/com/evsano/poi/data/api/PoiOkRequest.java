/*
 * Immutable starting point for a search, passed between screens as a Parcelable. writeToParcel and
 * the Parcel constructor must list city, lat and lng in the same order, because a Parcel holds
 * values by position, not by name.
 */
package cn.com.evsano.poi.data.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a place search starts from: the city to search in and the point to sort results by
 * distance from (0, 0 for none).
 */
public class PoiOkRequest implements Parcelable {

    private final String city;
    private final double lat;
    private final double lng;

    public PoiOkRequest(String city, double lat, double lng) {
        this.city = city;
        this.lat = lat;
        this.lng = lng;
    }

    protected PoiOkRequest(Parcel in) {
        city = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public String getCity() {
        return city;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    /**
     * Android calls CREATOR to rebuild single instances and arrays from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<PoiOkRequest> CREATOR = new Creator<PoiOkRequest>() {
        @Override
        public PoiOkRequest createFromParcel(Parcel source) {
            return new PoiOkRequest(source);
        }

        @Override
        public PoiOkRequest[] newArray(int size) {
            return new PoiOkRequest[size];
        }
    };
}

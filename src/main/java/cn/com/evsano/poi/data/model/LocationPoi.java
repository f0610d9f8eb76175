/*
 * Place model filled by Gson from the service's JSON and passed between screens as a Parcelable.
 * The of method copies a search result's six fields, so a place picked from search looks the same
 * to later code as one from a saved location. The Parcel constructor and writeToParcel must keep
 * id, name, address, lat, lng and city in one order.
 */
package cn.com.evsano.poi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The place a saved location or a search result points at.
 */
public class LocationPoi implements Parcelable {

    public static final String KEY_POI = "poi";

    @SerializedName("poi_id")
    private String poiId;
    @SerializedName("poi_name")
    private String poiName;
    @SerializedName("poi_address")
    private String poiAddress;
    @SerializedName("poi_lat")
    private double poiLat;
    @SerializedName("poi_lng")
    private double poiLng;
    @SerializedName("city")
    private String city;

    public LocationPoi(String poiId, String poiName, String poiAddress, double poiLat, double poiLng, String city) {
        this.poiId = poiId;
        this.poiName = poiName;
        this.poiAddress = poiAddress;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.city = city;
    }

    /** The same place as a search result gives it. */
    public static LocationPoi of(OkPowerPoi poi) {
        return new LocationPoi(poi.getPoiId(), poi.getPoiName(), poi.getPoiAddress(), poi.getPoiLat(), poi.getPoiLng(), poi.getCity());
    }

    /**
     * Same field order as writeToParcel. If lat and lng were swapped on one side only, reading
     * would still succeed but the coordinates would silently trade places.
     */
    protected LocationPoi(Parcel in) {
        poiId = in.readString();
        poiName = in.readString();
        poiAddress = in.readString();
        poiLat = in.readDouble();
        poiLng = in.readDouble();
        city = in.readString();
    }

    public String getPoiId() {
        return poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public double getPoiLat() {
        return poiLat;
    }

    public double getPoiLng() {
        return poiLng;
    }

    public String getCity() {
        return city;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeString(poiName);
        dest.writeString(poiAddress);
        dest.writeDouble(poiLat);
        dest.writeDouble(poiLng);
        dest.writeString(city);
    }

    /**
     * Android uses CREATOR to rebuild places and arrays of places from a Parcel.
     */
    public static final Creator<LocationPoi> CREATOR = new Creator<LocationPoi>() {
        @Override
        public LocationPoi createFromParcel(Parcel source) {
            return new LocationPoi(source);
        }

        @Override
        public LocationPoi[] newArray(int size) {
            return new LocationPoi[size];
        }
    };
}

/*
 * Point-of-interest record filled three ways: by Gson from JSON keys, some of which also accept an
 * alternate key, by the nested Builder, or by rebuilding from a Parcel. writeToParcel and the
 * Parcel constructor move the same seventeen fields in one fixed order, so a field added to one
 * must be added to the other at the same position. Most fields have plain getters and a few have
 * setters. The order type uses -1 to mean that none was given.
 */
package cn.com.evsano.poi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OkPowerPoi implements Parcelable {

    /**
     * Android rebuilds instances through this creator by calling the Parcel constructor, so its
     * read order is the contract.
     */
    public static final Creator<OkPowerPoi> CREATOR = new Creator<OkPowerPoi>() {
        @Override
        public OkPowerPoi createFromParcel(Parcel source) {
            return new OkPowerPoi(source);
        }

        @Override
        public OkPowerPoi[] newArray(int size) {
            return new OkPowerPoi[size];
        }
    };
    @SerializedName(value = "poi_name")
    private String mPoiName;
    @SerializedName(value = "poi_id")
    private String mPoiId;
    /**
     * JSON may carry the latitude as either "poi_lat" or "poi_latitude". Both fill this field.
     */
    @SerializedName(alternate = {"poi_latitude"}, value = "poi_lat")
    private double mPoiLat;

    public void setPoiLat(double mPoiLat) {
        this.mPoiLat = mPoiLat;
    }

    public void setPoiId(String mPoiId) {
        this.mPoiId = mPoiId;
    }

    public void setSupportHostingPower(boolean mSupportHostingPower) {
        this.mSupportHostingPower = mSupportHostingPower;
    }

    @SerializedName(alternate = {"poi_longitude"}, value = "poi_lng")
    private double mPoiLng;
    @SerializedName(value = "poi_address")
    private String mPoiAddress;
    @SerializedName(value = "poi_area")
    private String mPoiAre;
    /**
     * Accepts "city" or "poi_city" from JSON.
     */
    @SerializedName(value = "city", alternate = {"poi_city"})
    private String mCity;
    @SerializedName(value = "zone")
    private String mZone;
    @SerializedName(value = "garage_type")
    private String mGarageType;
    @SerializedName(value = "is_reserved")
    private boolean mIsReserved;
    /**
     * -1 marks "no order type"; hasOrderType tests for it. Gson uses the public no-arg
     * constructor, so the -1 survives when the key is missing from the JSON.
     */
    @SerializedName(value = "order_type")
    private int mOrderType = -1;
    @SerializedName("garage_name")
    private String mGarageName;
    @SerializedName("poi_source")
    private String mPoiSource;
    @SerializedName("city_rule")
    private CityRule mCityRule;
    @SerializedName("weak_gps")
    private boolean isWeakGps;
    @SerializedName("force_prompt")
    private String mForcePrompt;
    @SerializedName("support_hosting_power")
    private boolean mSupportHostingPower;

    /**
     * Reads must mirror writeToParcel exactly. Swapping two reads of the same type, such as two
     * strings, would not fail but would silently put values in the wrong fields.
     */
    protected OkPowerPoi(Parcel in) {
        mPoiId = in.readString();
        mPoiLat = in.readDouble();
        mPoiLng = in.readDouble();
        mPoiAddress = in.readString();
        mPoiName = in.readString();
        mPoiAre = in.readString();
        mPoiSource = in.readString();
        mCity = in.readString();
        mZone = in.readString();
        mGarageType = in.readString();
        // Booleans travel as one byte, with 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        mIsReserved = in.readByte() != 0;
        mOrderType = in.readInt();
        mGarageName = in.readString();
        // CityRule's own class loader is passed so the nested Parcelable can be found when the
        // parcel is unpacked in another context.
        mCityRule = in.readParcelable(CityRule.class.getClassLoader());
        isWeakGps = in.readByte() != 0;
        mForcePrompt = in.readString();
        mSupportHostingPower = in.readByte() != 0;
    }

    public OkPowerPoi() {

    }

    /**
     * Copies every Builder field. The Builder has no weak-GPS field, so built instances keep
     * isWeakGps false.
     */
    OkPowerPoi(Builder builder) {
        this.mPoiId = builder.mPoiId;
        this.mPoiLat = builder.mPoiLat;
        this.mPoiLng = builder.mPoiLng;
        this.mPoiAddress = builder.mPoiAddress;
        this.mPoiName = builder.mPoiName;
        this.mPoiAre = builder.mPoiAre;
        this.mCity = builder.mCity;
        this.mZone = builder.mZone;
        this.mGarageType = builder.mGarageType;
        this.mIsReserved = builder.mIsReserved;
        this.mOrderType = builder.mOrderType;
        this.mGarageName = builder.mGarageName;
        this.mPoiSource = builder.mPoiSource;
        this.mCityRule = builder.mCityRule;
        this.mForcePrompt = builder.mForcePrompt;
        this.mSupportHostingPower = builder.mSupportHostingPower;
    }

    public String getPoiId() {
        return mPoiId;
    }

    public double getPoiLat() {
        return mPoiLat;
    }

    public double getPoiLng() {
        return mPoiLng;
    }

    public String getPoiAddress() {
        return mPoiAddress;
    }

    public String getPoiName() {
        return mPoiName;
    }

    public String getPoiSource() {
        return mPoiSource;
    }

    public String getPoiArea() {
        return mPoiAre;
    }

    public String getCity() {
        return mCity;
    }

    public String getZone() {
        return mZone;
    }

    public String getGarageType() {
        return mGarageType;
    }

    public String getGarageName() {
        return mGarageName;
    }

    /**
     * True for any value other than the -1 default. A built or parsed place without an order type
     * returns false.
     */
    public boolean hasOrderType() {
        return mOrderType != -1;
    }

    public void setPoiName(String poiName) {
        this.mPoiName = poiName;
    }

    public void setPoiArea(String area) {
        this.mPoiAre = area;
    }

    public void setZone(String zone) {
        this.mZone = zone;
    }

    public void setPoiAddress(String address) {
        this.mPoiAddress = address;
    }

    public void setGarageType(String garageType) {
        this.mGarageType = garageType;
    }

    public void setPoiLng(double lng) {
        this.mPoiLng = lng;
    }

    public CityRule getCityRule() {
        return mCityRule;
    }

    public boolean isWeakGps() {
        return isWeakGps;
    }

    public String getForcePrompt() {
        return mForcePrompt;
    }

    public boolean isSupportHostingPower() {
        return mSupportHostingPower;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mPoiId);
        dest.writeDouble(this.mPoiLat);
        dest.writeDouble(this.mPoiLng);
        dest.writeString(this.mPoiAddress);
        dest.writeString(this.mPoiName);
        dest.writeString(this.mPoiAre);
        dest.writeString(this.mPoiSource);
        dest.writeString(this.mCity);
        dest.writeString(this.mZone);
        dest.writeString(this.mGarageType);
        dest.writeByte(this.mIsReserved ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mOrderType);
        dest.writeString(this.mGarageName);
        // Written with flags passed through so CityRule can parcel itself. The reader restores it
        // with readParcelable.
        dest.writeParcelable(this.mCityRule, flags);
        dest.writeByte(this.isWeakGps ? (byte) 1 : (byte) 0);
        dest.writeString(this.mForcePrompt);
        dest.writeByte(this.mSupportHostingPower ? (byte) 1 : (byte) 0);
    }

    /** Builds a place field by field. */
    public static class Builder {
        /**
         * The Builder fields mirror the outer class and are copied verbatim by the package-private
         * constructor.
         */
        String mPoiId;
        double mPoiLat;
        double mPoiLng;
        String mPoiAddress;
        String mPoiName;
        String mPoiAre;
        String mCity;
        String mZone;
        String mGarageType;
        boolean mIsReserved;
        /**
         * Starts at -1 so a built place reports hasOrderType false, matching a place parsed from
         * JSON without the key.
         */
        int mOrderType = -1;
        String mGarageName;
        String mPoiSource;
        CityRule mCityRule;
        String mForcePrompt;
        boolean mSupportHostingPower;

        public Builder poiId(String poiId) {
            mPoiId = poiId;
            return this;
        }

        /**
         * Sets latitude and longitude together, so a built place never has only one of them set by
         * this builder.
         */
        public Builder location(double lat, double lng) {
            mPoiLat = lat;
            mPoiLng = lng;
            return this;
        }

        public Builder name(String name) {
            mPoiName = name;
            return this;
        }

        public Builder address(String address) {
            mPoiAddress = address;
            return this;
        }

        public Builder city(String city) {
            mCity = city;
            return this;
        }

        public Builder area(String area) {
            mPoiAre = area;
            return this;
        }

        public Builder source(String source) {
            mPoiSource = source;
            return this;
        }

        /**
         * Fields with no builder method keep their defaults: null strings and CityRule, false
         * booleans, and -1 for the order type.
         */
        public OkPowerPoi build() {
            return new OkPowerPoi(this);
        }
    }
}

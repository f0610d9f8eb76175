/*
 * Holds one parking place for a car service order: its identity and address, its coordinates,
 * garage details, photos, the city rule, and lot details such as map id and pick-up centre. It
 * moves between Android components as a Parcelable, so writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. Most setters return this so that calls can be
 * chained. The checks build on each other: hasValidLocation feeds isInvalid, which feeds isReady.
 * copy and clone make shallow copies, so the arrays, the list, the city rule and pickUpCenter stay
 * shared with the original.
 */
package cn.com.evsano.okpower.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.com.evsano.poi.data.model.CityRule;
import cn.com.evsano.poi.data.model.LatLng;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ParkingAddressInfo implements Parcelable, Cloneable {
    private boolean isPeSupportedInCity;
    private boolean weakGps;
    private String city;
    private String poiAddress;
    private String garageType;
    private String garageName;
    private String garageDescription;
    private String deliverMessage;
    /**
     * Backs both getImagesList and getImagesArray, and may be null.
     */
    private String[] imagesList;
    private String[] localImages;
    /**
     * Boxed so that a missing position can be null. hasValidLocation also treats Double.MAX_VALUE
     * as missing, and the weak-GPS constructor stores 0.
     */
    private Double lat;
    private Double lng;
    private String poiId;
    private String poiName;
    private String poiArea;
    private int orderType;
    private int uploadPicCredit;
    private String vehicleId;
    private CityRule cityRule;
    private String extraInfo;
    private String remark;
    private boolean enabled;
    private String mapId;
    private String placeDetail;
    private String street;
    private String building;
    private String floor;
    private String cityCode;
    private String districtCode;
    private String source;
    private String detailAddress;
    /**
     * May be null. It is parceled with a presence byte in front.
     */
    private LatLng pickUpCenter;
    private List<String> serviceCodes;
    private int orderMode;
    private boolean locationUnreliable;

    public ParkingAddressInfo() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later field. Booleans arrive as bytes, and any nonzero byte counts as
     * true.
     */
    protected ParkingAddressInfo(Parcel in) {
        isPeSupportedInCity = in.readByte() != 0;
        weakGps = in.readByte() != 0;
        city = in.readString();
        poiAddress = in.readString();
        garageType = in.readString();
        garageName = in.readString();
        garageDescription = in.readString();
        deliverMessage = in.readString();
        imagesList = in.createStringArray();
        localImages = in.createStringArray();
        cityRule = in.readParcelable(CityRule.class.getClassLoader());
        // readValue pairs with writeValue, which keeps a null Double as null; readDouble would
        // not.
        lat = (Double) in.readValue(Double.class.getClassLoader());
        lng = (Double) in.readValue(Double.class.getClassLoader());
        poiId = in.readString();
        poiName = in.readString();
        poiArea = in.readString();
        orderType = in.readInt();
        uploadPicCredit = in.readInt();
        vehicleId = in.readString();
        extraInfo = in.readString();
        remark = in.readString();
        enabled = in.readByte() != 0;
        mapId = in.readString();
        placeDetail = in.readString();
        street = in.readString();
        building = in.readString();
        floor = in.readString();
        cityCode = in.readString();
        districtCode = in.readString();
        source = in.readString();
        detailAddress = in.readString();
        // Reads the presence byte first. Java evaluates arguments left to right, so the first
        // readDouble is the latitude and the second is the longitude.
        if (in.readByte() != 0) {
            pickUpCenter = new LatLng(in.readDouble(), in.readDouble());
        }
        serviceCodes = in.createStringArrayList();
        orderMode = in.readInt();
        locationUnreliable = in.readByte() != 0;
    }

    /**
     * When weakGps is true, it stores the (0, 0) placeholder and sets the flag. When it is false,
     * lat and lng stay null, so hasValidLocation returns false.
     */
    public ParkingAddressInfo(boolean weakGps) {
        if (weakGps) {
            lat = 0d;
            lng = 0d;
            this.weakGps = weakGps;
        }
    }

    public ParkingAddressInfo setOrderType(int orderType) {
        this.orderType = orderType;
        return this;
    }

    public ParkingAddressInfo setCityRule(CityRule cityRule) {
        this.cityRule = cityRule;
        return this;
    }

    /**
     * Null becomes an empty array. Otherwise the list is copied into a new array, so later changes
     * to the list do not reach this object.
     */
    public ParkingAddressInfo setImagesList(List<String> imagesList) {
        if (imagesList == null) {
            this.imagesList = new String[0];
            return this;
        }
        this.imagesList = imagesList.toArray(new String[imagesList.size()]);
        return this;
    }

    public ParkingAddressInfo setWeakGps(boolean weakGps) {
        this.weakGps = weakGps;
        return this;
    }

    /**
     * Stores the given array itself, shared with the caller. Null is allowed, and getImagesList
     * then returns an empty list.
     */
    public ParkingAddressInfo setImagesArray(String[] imagesArray) {
        this.imagesList = imagesArray;
        return this;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Needs both positions present and uses exact equality. For example, (31.2, 121.5) against
     * (31.2, 121.5) gives true. Any coordinate of 0 or below gives false, so the weak-GPS (0, 0)
     * placeholder never matches.
     */
    public boolean isSameLocation(ParkingAddressInfo other) {
        if (other == null || lat == null || lng == null || other.getLat() == null || other.getLng() == null) {
            return false;
        }
        double otherLat = other.getLat();
        double otherLng = other.getLng();
        return lat > 0d && lng > 0d && (lat == otherLat) && lng == otherLng;
    }

    public ParkingAddressInfo setCity(String city) {
        this.city = city;
        return this;
    }

    public ParkingAddressInfo setLocalImages(String[] localImages) {
        this.localImages = localImages;
        return this;
    }

    public void setUploadPicCredit(int uploadPicCredit) {
        this.uploadPicCredit = uploadPicCredit;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isWeakGps() {
        return weakGps;
    }

    public ParkingAddressInfo setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
        return this;
    }

    public String getCity() {
        return city;
    }

    public void setPeSupportedInCity(boolean peSupportedInCity) {
        isPeSupportedInCity = peSupportedInCity;
    }

    /**
     * Delegates to copy, which never lets CloneNotSupportedException escape.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public ParkingAddressInfo setGarageType(String garageType) {
        this.garageType = garageType;
        return this;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ParkingAddressInfo setGarageName(String garageName) {
        this.garageName = garageName;
        return this;
    }

    public String getGarageType() {
        return garageType;
    }

    public ParkingAddressInfo setGarageDescription(String garageDescription) {
        this.garageDescription = garageDescription;
        return this;
    }

    public String getGarageName() {
        return garageName;
    }

    public ParkingAddressInfo setDeliverMessage(String deliverMessage) {
        this.deliverMessage = deliverMessage;
        return this;
    }

    /**
     * Needs both the garage type and the garage name to be non-empty. The description is not
     * checked.
     */
    public boolean hasGarageInfo() {
        return !TextUtils.isEmpty(garageType) && !TextUtils.isEmpty(garageName);
    }

    public String getGarageDescription() {
        return garageDescription;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getDeliverMessage() {
        return deliverMessage;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    /**
     * Arrays.asList gives a fixed-size view backed by the array. Setting an element writes through
     * to this object, while add and remove throw.
     */
    public List<String> getImagesList() {
        if (imagesList == null) {
            return Collections.emptyList();
        }
        return Arrays.asList(imagesList);
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setPoiArea(String poiArea) {
        this.poiArea = poiArea;
    }

    /**
     * Returns the field itself, not a copy. It may be null.
     */
    public String[] getImagesArray() {
        return imagesList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Only a status of exactly 1 counts as enabled. A missing rule or a null status gives false.
     */
    public boolean isCityRuleEnabled() {
        if (cityRule == null || cityRule.getStatus() == null) {
            return false;
        }
        return cityRule.getStatus() == 1;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getPoiArea() {
        return poiArea;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getUploadPicCredit() {
        return uploadPicCredit;
    }

    /**
     * Covers only the first group of fields. The map, lot, address-code and pick-up fields are
     * left out.
     */
    @Override
    public String toString() {
        return "ParkingAddressInfo{" +
                "mIsPeSupportedInCity=" + isPeSupportedInCity +
                ", mWeakGps=" + weakGps +
                ", mCity='" + city + '\'' +
                ", mPoiAddress='" + poiAddress + '\'' +
                ", mGarageType='" + garageType + '\'' +
                ", mGarageName='" + garageName + '\'' +
                ", mGarageDescription='" + garageDescription + '\'' +
                ", mDeliverMessage='" + deliverMessage + '\'' +
                ", mImagesList=" + Arrays.toString(imagesList) +
                ", mLocalImages=" + Arrays.toString(localImages) +
                ", mlat=" + lat +
                ", mlng=" + lng +
                ", mPoiId='" + poiId + '\'' +
                ", mPoiName='" + poiName + '\'' +
                ", mPoiArea='" + poiArea + '\'' +
                ", mOrderType=" + orderType +
                ", mUploadPicCredit=" + uploadPicCredit +
                ", mVehicleId='" + vehicleId + '\'' +
                '}';
    }

    public CityRule getCityRule() {
        return cityRule;
    }

    /**
     * Needs the POI id, area, name and address to be non-empty. Coordinates are not checked.
     */
    public boolean isInfoComplete() {
        return !TextUtils.isEmpty(poiId) && !TextUtils.isEmpty(poiArea) && !TextUtils.isEmpty(poiName)
                && !TextUtils.isEmpty(poiAddress);
    }

    public boolean hasValidLocation() {
        // Null or Double.MAX_VALUE marks a coordinate as missing. The weak-GPS (0, 0) passes this
        // check, which is why isInvalid tests weakGps separately.
        return lat != null && lng != null && lat != Double.MAX_VALUE && lng != Double.MAX_VALUE;
    }

    /**
     * The write order defines the parcel format read back by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isPeSupportedInCity ? 1 : 0));
        dest.writeByte((byte) (weakGps ? 1 : 0));
        dest.writeString(city);
        dest.writeString(poiAddress);
        dest.writeString(garageType);
        dest.writeString(garageName);
        dest.writeString(garageDescription);
        dest.writeString(deliverMessage);
        dest.writeStringArray(imagesList);
        dest.writeStringArray(localImages);
        dest.writeParcelable(cityRule, flags);
        dest.writeValue(lat);
        dest.writeValue(lng);
        dest.writeString(poiId);
        dest.writeString(poiName);
        dest.writeString(poiArea);
        dest.writeInt(orderType);
        dest.writeInt(uploadPicCredit);
        dest.writeString(vehicleId);
        dest.writeString(extraInfo);
        dest.writeString(remark);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(mapId);
        dest.writeString(placeDetail);
        dest.writeString(street);
        dest.writeString(building);
        dest.writeString(floor);
        dest.writeString(cityCode);
        dest.writeString(districtCode);
        dest.writeString(source);
        dest.writeString(detailAddress);
        // The presence byte lets the reader tell whether two doubles follow.
        dest.writeByte((byte) (pickUpCenter != null ? 1 : 0));
        if (pickUpCenter != null) {
            dest.writeDouble(pickUpCenter.getLatitude());
            dest.writeDouble(pickUpCenter.getLongitude());
        }
        dest.writeStringList(serviceCodes);
        dest.writeInt(orderMode);
        dest.writeByte((byte) (locationUnreliable ? 1 : 0));
    }

    /**
     * Builds a new LatLng from the current coordinates. Check hasValidLocation first, since either
     * coordinate may be null.
     */
    public LatLng toLatLng() {
        return new LatLng(lat, lng);
    }

    /**
     * Android uses this to rebuild instances from a Parcel, through the Parcel constructor.
     */
    public static final Parcelable.Creator<ParkingAddressInfo> CREATOR = new Parcelable.Creator<ParkingAddressInfo>() {
        @Override
        public ParkingAddressInfo createFromParcel(Parcel source) {
            return new ParkingAddressInfo(source);
        }

        @Override
        public ParkingAddressInfo[] newArray(int size) {
            return new ParkingAddressInfo[size];
        }
    };

    /**
     * Object.clone succeeds because the class implements Cloneable, so the catch only turns the
     * checked exception into an error. The copy is shallow.
     */
    public ParkingAddressInfo copy() {
        try {
            return (ParkingAddressInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.getMessage());
        }
    }

    /** No place to estimate for: no usable position, or only the weak-GPS placeholder. */
    public boolean isInvalid() {
        // For example, null coordinates give true, and valid coordinates with weakGps set also
        // give true.
        return !hasValidLocation() || weakGps;
    }

    /** A known place at a position the car reported reliably. */
    public boolean isReady() {
        // For example, a valid position without weak GPS, a poiId and locationUnreliable false
        // gives true. Setting locationUnreliable to true makes it false.
        return !isInvalid() && !TextUtils.isEmpty(poiId) && !locationUnreliable;
    }

    public void setLocationUnreliable(boolean locationUnreliable) {
        this.locationUnreliable = locationUnreliable;
    }

    public String getMapId() {
        return mapId;
    }

    public String getPlaceDetail() {
        return placeDetail;
    }

    /** The city's rule for the place, which also bounds reservations and long services. */
    public CityRule getServiceTimeRule() {
        // Returns the same object as getCityRule.
        return cityRule;
    }

    /**
     * Same value as the POI name.
     */
    public String getName() {
        return poiName;
    }

    /**
     * Same value as the POI address.
     */
    public String getAddress() {
        return poiAddress;
    }

    public String getStreet() {
        return street;
    }

    public String getBuilding() {
        return building;
    }

    public String getFloor() {
        return floor;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getSource() {
        return source;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public boolean hasPickUpCenter() {
        return pickUpCenter != null;
    }

    /** The centre of the area where the car is picked up. */
    public LatLng getPickUpCenter() {
        return pickUpCenter;
    }

    /** Takes the parking lot's details (its map, place detail and pick-up area) from another. */
    public void update(ParkingAddressInfo other) {
        // other must not be null. Empty or null values in other leave this object's values
        // unchanged, and all other fields are left alone. pickUpCenter is shared by reference
        // rather than copied.
        if (!TextUtils.isEmpty(other.mapId)) {
            mapId = other.mapId;
        }
        if (!TextUtils.isEmpty(other.placeDetail)) {
            placeDetail = other.placeDetail;
        }
        if (other.pickUpCenter != null) {
            pickUpCenter = other.pickUpCenter;
        }
    }

    /** The service codes chosen for the place; never null. */
    public List<String> getServiceCodes() {
        // Returns the stored list itself when there is one, so changes made to it reach this
        // object.
        return serviceCodes == null ? Collections.<String>emptyList() : serviceCodes;
    }

    /**
     * Writes the same field as setUploadPicCredit.
     */
    public void setUploadPicCredits(int credits) {
        uploadPicCredit = credits;
    }

    public void setOrderMode(int orderMode) {
        this.orderMode = orderMode;
    }
}

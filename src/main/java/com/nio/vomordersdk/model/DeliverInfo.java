/*
 * Carries a car's delivery details both as JSON-mapped fields and as a Parcelable. Gson keys such
 * as "province_id" and "deliver_center_code" fill the camel-case fields, and the Builder fills
 * them in code. writeToParcel and the Parcel constructor copy the nine strings in one fixed order,
 * which follows the field declarations.
 */
package com.nio.vomordersdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Where and how a car is delivered: the region, the delivery centre (id, name, code) and the extract (pick-up) type.
 */
public class DeliverInfo implements Parcelable {
    /**
     * Lets Android rebuild a DeliverInfo from a parcel through the protected constructor.
     */
    public static final Creator<DeliverInfo> CREATOR = new Creator<DeliverInfo>() {
        @Override
        public DeliverInfo createFromParcel(Parcel in) {
            return new DeliverInfo(in);
        }

        @Override
        public DeliverInfo[] newArray(int size) {
            return new DeliverInfo[size];
        }
    };
    @SerializedName("province_name")
    private String provinceName;
    @SerializedName("province_id")
    private String provinceId;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("deliver_center_id")
    private String deliverCenterId;
    @SerializedName("deliver_center_name")
    private String deliverCenterName;
    @SerializedName("deliver_center_code")
    private String deliverCenterCode;
    @SerializedName("extract_type")
    private String extractType;
    @SerializedName("deliver_address")
    private String deliverAddress;

    /**
     * All fields start null; the Builder uses this constructor to make its one instance.
     */
    public DeliverInfo() {
    }

    /**
     * Reads in writeToParcel's order. A new field must be added at the same position on both
     * sides, or every later value shifts into the wrong field.
     */
    protected DeliverInfo(Parcel in) {
        provinceName = in.readString();
        provinceId = in.readString();
        cityName = in.readString();
        cityId = in.readString();
        deliverCenterId = in.readString();
        deliverCenterName = in.readString();
        deliverCenterCode = in.readString();
        extractType = in.readString();
        deliverAddress = in.readString();
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDeliverCenterId() {
        return deliverCenterId;
    }

    public String getDeliverCenterName() {
        return deliverCenterName;
    }

    public String getDeliverCenterCode() {
        return deliverCenterCode;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public String getExtractType() {
        return extractType;
    }

    /**
     * Nine strings, in the order the Parcel constructor reads them; a null is written and read
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provinceName);
        dest.writeString(provinceId);
        dest.writeString(cityName);
        dest.writeString(cityId);
        dest.writeString(deliverCenterId);
        dest.writeString(deliverCenterName);
        dest.writeString(deliverCenterCode);
        dest.writeString(extractType);
        dest.writeString(deliverAddress);
    }

    @Override
    public int describeContents() {
        // 0, since no file descriptors are written.
        return 0;
    }

    /**
     * Sets the fields of the single DeliverInfo this builder owns; every setter returns the
     * builder, so calls can be chained.
     */
    public static class Builder {
        /**
         * The object that build returns; each builder makes it only once.
         */
        private final DeliverInfo info = new DeliverInfo();

        public Builder setProvinceName(String provinceName) {
            info.provinceName = provinceName;
            return this;
        }

        public Builder setProvinceId(String provinceId) {
            info.provinceId = provinceId;
            return this;
        }

        public Builder setCityName(String cityName) {
            info.cityName = cityName;
            return this;
        }

        public Builder setCityId(String cityId) {
            info.cityId = cityId;
            return this;
        }

        public Builder setDeliverCenterId(String deliverCenterId) {
            info.deliverCenterId = deliverCenterId;
            return this;
        }

        public Builder setDeliverCenterName(String deliverCenterName) {
            info.deliverCenterName = deliverCenterName;
            return this;
        }

        public Builder setDeliverCenterCode(String deliverCenterCode) {
            info.deliverCenterCode = deliverCenterCode;
            return this;
        }

        public Builder setExtractType(String extractType) {
            info.extractType = extractType;
            return this;
        }

        public Builder setDeliverAddress(String deliverAddress) {
            info.deliverAddress = deliverAddress;
            return this;
        }

        public DeliverInfo build() {
            // Returns the same object every time, so a setter called after build changes the
            // object already handed out.
            return info;
        }
    }
}

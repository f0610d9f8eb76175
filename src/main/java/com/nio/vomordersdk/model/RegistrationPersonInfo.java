/*
 * Holds the person a car is registered to, with their ID details and the province and city of
 * registration. It is filled by Gson, by the Builder, or from a Parcel inside OrderDetailsInfo.
 * All eight fields are strings, so writeToParcel and the Parcel constructor must keep one order,
 * from name through cityName. The Builder fills a single instance it owns and hands that instance
 * out from build.
 */
package com.nio.vomordersdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The person a car is registered to (ID type and number), and the region it is registered in.
 */
public class RegistrationPersonInfo implements Parcelable {
    /**
     * OrderDetailsInfo reaches this through readParcelable and this class's class loader to
     * rebuild its registration person.
     */
    public static final Creator<RegistrationPersonInfo> CREATOR = new Creator<RegistrationPersonInfo>() {
        @Override
        public RegistrationPersonInfo createFromParcel(Parcel in) {
            return new RegistrationPersonInfo(in);
        }

        @Override
        public RegistrationPersonInfo[] newArray(int size) {
            return new RegistrationPersonInfo[size];
        }
    };
    @SerializedName("name")
    private String name;
    /**
     * The ID type is kept as the display name the service sends, next to the ID number itself.
     */
    @SerializedName("identity_card_type_name")
    private String identityCardTypeName;
    @SerializedName("identity_card")
    private String identityCard;
    @SerializedName("address")
    private String address;
    @SerializedName("province_id")
    private String provinceId;
    @SerializedName("province_name")
    private String provinceName;
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("city_name")
    private String cityName;

    public RegistrationPersonInfo() {
    }

    /**
     * Reads the eight strings in exactly writeToParcel's order. Since all of them are strings, a
     * mismatch passes unnoticed and, for example, puts the ID number where the address should be.
     */
    protected RegistrationPersonInfo(Parcel in) {
        name = in.readString();
        identityCardTypeName = in.readString();
        identityCard = in.readString();
        address = in.readString();
        provinceId = in.readString();
        provinceName = in.readString();
        cityId = in.readString();
        cityName = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getIdentityCardTypeName() {
        return identityCardTypeName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getAddress() {
        return address;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same order as the Parcel constructor: name, ID type name, ID number, address,
        // province id and name, city id and name.
        dest.writeString(name);
        dest.writeString(identityCardTypeName);
        dest.writeString(identityCard);
        dest.writeString(address);
        dest.writeString(provinceId);
        dest.writeString(provinceName);
        dest.writeString(cityId);
        dest.writeString(cityName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a person record in code. The nested class sets the private fields directly, and any
     * field not set stays null.
     */
    public static class Builder {
        /**
         * Created together with the Builder. Every setter writes into this one object rather than
         * into a copy.
         */
        private final RegistrationPersonInfo info = new RegistrationPersonInfo();

        /**
         * Returns this so setters chain, as in new
         * Builder().setName(n).setIdentityCard(id).build().
         */
        public Builder setName(String name) {
            info.name = name;
            return this;
        }

        public Builder setIdentityCardTypeName(String identityCardTypeName) {
            info.identityCardTypeName = identityCardTypeName;
            return this;
        }

        public Builder setIdentityCard(String identityCard) {
            info.identityCard = identityCard;
            return this;
        }

        public Builder setAddress(String address) {
            info.address = address;
            return this;
        }

        public Builder setProvinceId(String provinceId) {
            info.provinceId = provinceId;
            return this;
        }

        public Builder setProvinceName(String provinceName) {
            info.provinceName = provinceName;
            return this;
        }

        public Builder setCityId(String cityId) {
            info.cityId = cityId;
            return this;
        }

        public Builder setCityName(String cityName) {
            info.cityName = cityName;
            return this;
        }

        /**
         * Hands out the Builder's own instance. A later setter call still changes the returned
         * object, and repeated calls return that same object.
         */
        public RegistrationPersonInfo build() {
            return info;
        }
    }
}

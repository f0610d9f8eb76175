/*
 * Holds the company a car is registered to, with its province and city. It is filled in one of
 * three ways: by Gson from JSON, by the Builder in code, or from a Parcel when OrderDetailsInfo is
 * unparcelled. writeToParcel and the Parcel constructor share one field order, from companyName
 * through cityName. The Builder writes straight into a single instance it owns.
 */
package com.nio.vomordersdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The company a car is registered to, and the region it is registered in.
 */
public class RegistrationCompanyInfo implements Parcelable {
    /**
     * OrderDetailsInfo reaches this through readParcelable to rebuild its registration company.
     */
    public static final Creator<RegistrationCompanyInfo> CREATOR = new Creator<RegistrationCompanyInfo>() {
        @Override
        public RegistrationCompanyInfo createFromParcel(Parcel in) {
            return new RegistrationCompanyInfo(in);
        }

        @Override
        public RegistrationCompanyInfo[] newArray(int size) {
            return new RegistrationCompanyInfo[size];
        }
    };
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("social_credit_id")
    private String socialCreditId;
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

    public RegistrationCompanyInfo() {
    }

    /**
     * Reads the seven strings in writeToParcel's order. Any mismatch shifts values into the wrong
     * fields without an error, for example putting the province id into the address.
     */
    protected RegistrationCompanyInfo(Parcel in) {
        companyName = in.readString();
        socialCreditId = in.readString();
        address = in.readString();
        provinceId = in.readString();
        provinceName = in.readString();
        cityId = in.readString();
        cityName = in.readString();
    }

    /** The company's name (the name a letter or a form shows). */
    public String getName() {
        // Forwards to getCompanyName, so both always agree.
        return getCompanyName();
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSocialCreditId() {
        return socialCreditId;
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
        // The same seven-string order as the Parcel constructor: company name, credit id, address,
        // province id, province name, city id, city name.
        dest.writeString(companyName);
        dest.writeString(socialCreditId);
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
     * Builds an instance in code without Gson, and any field left unset stays null. Because the
     * Builder is nested in this class, it can write the private fields directly.
     */
    public static class Builder {
        /**
         * The single instance, made together with the Builder, that every setter writes into.
         */
        private final RegistrationCompanyInfo info = new RegistrationCompanyInfo();

        /**
         * Each setter returns this so calls can chain, as in new
         * Builder().setCompanyName(n).setCityId(c).build().
         */
        public Builder setCompanyName(String companyName) {
            info.companyName = companyName;
            return this;
        }

        public Builder setSocialCreditId(String socialCreditId) {
            info.socialCreditId = socialCreditId;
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
         * Returns the Builder's own instance, not a copy. A setter called after build changes the
         * object already returned, and a second build returns that same object.
         */
        public RegistrationCompanyInfo build() {
            return info;
        }
    }
}

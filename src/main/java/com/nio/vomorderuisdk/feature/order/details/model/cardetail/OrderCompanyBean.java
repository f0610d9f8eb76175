/*
 * Holds one company record as twelve string fields (companyName, socialCreditId, province, city
 * and district ids with their names, address, postCode, name and telephone) and moves it across
 * Parcels. The parcel order starts with companyName and differs from the declaration order, so
 * writeToParcel and the Parcel constructor must keep the same sequence. CarDetailBean writes this
 * bean with writeParcelable and reads it back through this class's CREATOR.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Desc : 车主 订单企业
 */
public class OrderCompanyBean implements Parcelable {

    /**
     * Every field is a plain string with no format check; the setters store values exactly as
     * given, null included.
     */
    private String address;
    private String cityId;
    private String cityName;
    private String companyName;
    private String districtId;
    private String districtName;
    private String name;
    private String postCode;
    private String provinceId;
    private String provinceName;
    /**
     * Stored and parceled as a string, so leading zeros and letters pass through unchanged.
     */
    private String socialCreditId;
    private String telephone;

    public String getAddress() {
        return address;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getName() {
        return name;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getSocialCreditId() {
        return socialCreditId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSocialCreditId(String socialCreditId) {
        this.socialCreditId = socialCreditId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Returns 0 because only strings are written, so there are no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is: companyName, socialCreditId, provinceId, provinceName, cityId, cityName,
     * districtId, districtName, address, postCode, name, telephone. A new field inserted anywhere
     * needs a matching readString at the same position in the constructor, or later fields shift
     * onto each other's values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a record with only some fields set still parcels, and the
        // missing ones read back as null.
        dest.writeString(this.companyName);
        dest.writeString(this.socialCreditId);
        dest.writeString(this.provinceId);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
        dest.writeString(this.districtId);
        dest.writeString(this.districtName);
        dest.writeString(this.address);
        dest.writeString(this.postCode);
        dest.writeString(this.name);
        dest.writeString(this.telephone);
    }

    /**
     * The only declared constructor, so Java adds no no-arg one. It reads the twelve strings in
     * exactly the order writeToParcel wrote them.
     */
    protected OrderCompanyBean(Parcel in) {
        this.companyName = in.readString();
        this.socialCreditId = in.readString();
        this.provinceId = in.readString();
        this.provinceName = in.readString();
        this.cityId = in.readString();
        this.cityName = in.readString();
        this.districtId = in.readString();
        this.districtName = in.readString();
        this.address = in.readString();
        this.postCode = in.readString();
        this.name = in.readString();
        this.telephone = in.readString();
    }

    /**
     * readParcelable in CarDetailBean finds this field through the class name that writeParcelable
     * recorded, so it must keep this name and stay public and static.
     */
    public static final Creator<OrderCompanyBean> CREATOR = new Creator<OrderCompanyBean>() {
        @Override
        public OrderCompanyBean createFromParcel(Parcel source) {
            return new OrderCompanyBean(source);
        }

        // Returns an array of nulls of the given size for the caller to fill.
        @Override
        public OrderCompanyBean[] newArray(int size) {
            return new OrderCompanyBean[size];
        }
    };
}

/*
 * Carries one address between screens as a Parcelable. writeToParcel writes the six fields as
 * strings, and the Parcel constructor reads them back through the public constructor. The two must
 * keep the same field order, because a parcel stores no names. Swapping two writes would, for
 * example, put the phone into the name.
 */
package com.nio.vomuicore.domain.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address from the user's address book: receiver, phone and the address in parts.
 */
public class ShippingAddress implements Parcelable {
    private String name;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String detail;

    public ShippingAddress(String name, String phone, String province, String city, String district, String detail) {
        this.name = name;
        this.phone = phone;
        this.province = province;
        this.city = city;
        this.district = district;
        this.detail = detail;
    }

    protected ShippingAddress(Parcel in) {
        // Java evaluates the arguments left to right. The six reads therefore fill name, phone,
        // province, city, district and detail in the order writeToParcel wrote them.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    public String getName() { return name; }
    public String getPhone() { return phone; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getDetail() { return detail; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(detail);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the object from a parcel,
     * so it must stay public, static and final.
     */
    public static final Creator<ShippingAddress> CREATOR = new Creator<ShippingAddress>() {
        @Override
        public ShippingAddress createFromParcel(Parcel in) {
            return new ShippingAddress(in);
        }

        @Override
        public ShippingAddress[] newArray(int size) {
            return new ShippingAddress[size];
        }
    };
}

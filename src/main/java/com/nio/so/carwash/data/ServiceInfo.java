/*
 * Holds the wash entitlement as a Parcelable, so it can travel in an Intent or a Bundle. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them. A new field
 * has to go at the same position in both, or every later field is read from the wrong slot.
 */
package com.nio.so.carwash.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's car-wash entitlement: package washes left and their expiry (millis), coupons, and
 * whether this is a fine wash (1).
 */
public class ServiceInfo implements Parcelable {
    private int fineWash;
    private String coupons;
    private boolean isPackageUser;
    private String couponId;
    /**
     * The count and the expiry are kept as strings and passed through without parsing.
     */
    private String surplusCount;
    private String expiryDate;

    public ServiceInfo() {
    }

    protected ServiceInfo(Parcel in) {
        fineWash = in.readInt();
        coupons = in.readString();
        // The flag travels as one byte, written as 1 or 0 by writeToParcel; reading treats any
        // non-zero byte as true.
        isPackageUser = in.readByte() != 0;
        couponId = in.readString();
        surplusCount = in.readString();
        expiryDate = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates the typed
     * array.
     */
    public static final Creator<ServiceInfo> CREATOR = new Creator<ServiceInfo>() {
        @Override
        public ServiceInfo createFromParcel(Parcel in) {
            return new ServiceInfo(in);
        }

        @Override
        public ServiceInfo[] newArray(int size) {
            return new ServiceInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fineWash);
        dest.writeString(coupons);
        dest.writeByte((byte) (isPackageUser ? 1 : 0));
        dest.writeString(couponId);
        dest.writeString(surplusCount);
        dest.writeString(expiryDate);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getFineWash() {
        return fineWash;
    }

    public void setFineWash(int fineWash) {
        this.fineWash = fineWash;
    }

    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public boolean isIsPackageUser() {
        return isPackageUser;
    }

    public void setIsPackageUser(boolean isPackageUser) {
        this.isPackageUser = isPackageUser;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getSurplusCount() {
        return surplusCount;
    }

    public void setSurplusCount(String surplusCount) {
        this.surplusCount = surplusCount;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}

/*
 * Carries a store between screens as a Parcelable, with a getter and most setters for each field.
 * Every value is a string except markTags. The Parcel constructor reads in exactly the order
 * writeToParcel writes, so a field added to one must be added at the same position in the other,
 * or all later fields shift.
 */
package com.nio.so.carwash.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A car-wash store as the list hands it to the detail page. */
public class StoreBean implements Parcelable {
    /**
     * Any of these strings may be null; writeString and readString carry null through unchanged.
     */
    private String shopId;
    private String shopName;
    private String workTime;
    private String shopAddress;
    private String serviceItem;
    private String shopImageUrl;
    private String appraiseStar;
    /**
     * Starts as an empty list, but setMarkTags can replace it with null, and a null list written
     * to the parcel reads back as null, so readers cannot rely on the default.
     */
    private List<String> markTags = new ArrayList<>();
    private String isProvideServices;
    private String shopLat;
    private String shopLng;
    private String shopTel;

    public StoreBean() {
    }

    protected StoreBean(Parcel in) {
        shopId = in.readString();
        shopName = in.readString();
        workTime = in.readString();
        shopAddress = in.readString();
        serviceItem = in.readString();
        shopImageUrl = in.readString();
        appraiseStar = in.readString();
        // createStringArrayList matches writeStringList below and yields a new ArrayList, or null
        // when null was written.
        markTags = in.createStringArrayList();
        isProvideServices = in.readString();
        shopLat = in.readString();
        shopLng = in.readString();
        shopTel = in.readString();
    }

    /**
     * Rebuilds a StoreBean through the Parcel constructor; newArray only allocates.
     */
    public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
        @Override
        public StoreBean createFromParcel(Parcel in) {
            return new StoreBean(in);
        }

        @Override
        public StoreBean[] newArray(int size) {
            return new StoreBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopId);
        dest.writeString(shopName);
        dest.writeString(workTime);
        dest.writeString(shopAddress);
        dest.writeString(serviceItem);
        dest.writeString(shopImageUrl);
        dest.writeString(appraiseStar);
        dest.writeStringList(markTags);
        dest.writeString(isProvideServices);
        dest.writeString(shopLat);
        dest.writeString(shopLng);
        dest.writeString(shopTel);
    }

    /**
     * Returns 0 because no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getShopId() { return shopId; }
    public void setShopId(String shopId) { this.shopId = shopId; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getWorkTime() { return workTime; }
    public void setWorkTime(String workTime) { this.workTime = workTime; }
    public String getShopAddress() { return shopAddress; }
    public void setShopAddress(String shopAddress) { this.shopAddress = shopAddress; }
    public String getServiceItem() { return serviceItem; }
    public void setServiceItem(String serviceItem) { this.serviceItem = serviceItem; }
    /**
     * shopImageUrl and isProvideServices have getters but no setters, so only the Parcel
     * constructor or reflective filling sets them.
     */
    public String getShopImageUrl() { return shopImageUrl; }
    public String getAppraiseStar() { return appraiseStar; }
    public void setAppraiseStar(String appraiseStar) { this.appraiseStar = appraiseStar; }
    public List<String> getMarkTags() { return markTags; }
    public void setMarkTags(List<String> markTags) { this.markTags = markTags; }
    public String getIsProvideServices() { return isProvideServices; }
    public String getShopLat() { return shopLat; }
    public void setShopLat(String shopLat) { this.shopLat = shopLat; }
    public String getShopLng() { return shopLng; }
    public void setShopLng(String shopLng) { this.shopLng = shopLng; }
    public String getShopTel() { return shopTel; }
    public void setShopTel(String shopTel) { this.shopTel = shopTel; }
}

/*
 * Carries a benefit's name and its usage rows between Android components; writeToParcel writes the
 * name and then the typed list, and the Parcel constructor reads them in that same order.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Usage of one service benefit, per sub-item.
 */
public class ServiceUsageInfoEntity implements Parcelable {
    public static final Creator<ServiceUsageInfoEntity> CREATOR = new ServiceUsageInfoEntity$1();
    private String goodsName;
    private List<UseDetailsBean> useDetails;

    public ServiceUsageInfoEntity() {
    }

    protected ServiceUsageInfoEntity(Parcel in) {
        this.goodsName = in.readString();
        // Each row is rebuilt through UseDetailsBean.CREATOR after a count is read; a null list
        // written by writeTypedList reads back as null rather than empty.
        this.useDetails = in.createTypedArrayList(UseDetailsBean.CREATOR);
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public List<UseDetailsBean> getUseDetails() {
        return useDetails;
    }

    public void setUseDetails(List<UseDetailsBean> useDetails) {
        this.useDetails = useDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsName);
        dest.writeTypedList(useDetails);
    }
}

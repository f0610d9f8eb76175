/*
 * Carries a gift's details between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same field order: name, then status as one byte, then goodsInfo
 * and orderInfo as Serializable objects.
 */
package com.nio.vomorderuisdk.domain.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The gift that comes with an order: its name and whether it was already received (status); the
 * goods still to receive, or the gift order made when it was received.
 */
public class GiftDetail implements Parcelable {
    /**
     * Parcelable's required factory, which rebuilds a GiftDetail through the Parcel constructor.
     */
    public static final Creator<GiftDetail> CREATOR = new Creator<GiftDetail>() {
        @Override
        public GiftDetail createFromParcel(Parcel in) {
            return new GiftDetail(in);
        }

        @Override
        public GiftDetail[] newArray(int size) {
            return new GiftDetail[size];
        }
    };

    private String name;
    private boolean status;
    private GoodsInfo goodsInfo;
    private OrderInfo orderInfo;

    /**
     * Leaves every field at its default: name and both infos are null, and status is false.
     */
    public GiftDetail() {
    }

    protected GiftDetail(Parcel in) {
        name = in.readString();
        status = in.readByte() != 0;
        // writeSerializable accepts only Serializable values, so GoodsInfo and OrderInfo are
        // Serializable; a null written is read back as null.
        goodsInfo = (GoodsInfo) in.readSerializable();
        orderInfo = (OrderInfo) in.readSerializable();
    }

    public String getName() {
        return name;
    }

    /** True once the gift was received. */
    public boolean isStatus() {
        return status;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // The boolean is stored as 1 or 0, which the constructor reads back as value != 0.
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeSerializable(goodsInfo);
        dest.writeSerializable(orderInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

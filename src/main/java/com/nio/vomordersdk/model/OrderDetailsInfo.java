package com.nio.vomordersdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A car order as the order service describes it: its number and status.
 */
public class OrderDetailsInfo implements Parcelable {
    public static final Creator<OrderDetailsInfo> CREATOR = new Creator<OrderDetailsInfo>() {
        @Override
        public OrderDetailsInfo createFromParcel(Parcel in) {
            return new OrderDetailsInfo(in);
        }

        @Override
        public OrderDetailsInfo[] newArray(int size) {
            return new OrderDetailsInfo[size];
        }
    };
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("order_status")
    private String orderStatus;
    @SerializedName("car_type")
    private String carType;
    @SerializedName("billing")
    private java.util.List<OrderBillingInfo> billing;

    public OrderDetailsInfo() {
    }

    protected OrderDetailsInfo(Parcel in) {
        orderNo = in.readString();
        orderStatus = in.readString();
        carType = in.readString();
        billing = in.createTypedArrayList(OrderBillingInfo.CREATOR);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getCarType() {
        return carType;
    }

    /** The order's bills, one a kind (the intention money, the deposit, the car). */
    public java.util.List<OrderBillingInfo> getBilling() {
        return billing;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNo);
        dest.writeString(orderStatus);
        dest.writeString(carType);
        dest.writeTypedList(billing);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

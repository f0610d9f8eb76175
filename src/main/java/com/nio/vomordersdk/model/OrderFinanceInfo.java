/*
 * Holds an order's finance part as five strings, filled by Gson and carried as a Parcelable inside
 * OrderDetailsInfo. The Parcel constructor reads the strings in the same order writeToParcel
 * writes them, and a null string survives the trip as null.
 */
package com.nio.vomordersdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A car order's financing as the order service describes it: the finance product (its kind and
 * name), where the finance order stands (its code and its text) and the lender.
 */
public class OrderFinanceInfo implements Parcelable {
    /**
     * OrderDetailsInfo's readParcelable finds this CREATOR through the class loader and uses it to
     * rebuild the nested finance part.
     */
    public static final Creator<OrderFinanceInfo> CREATOR = new Creator<OrderFinanceInfo>() {
        @Override
        public OrderFinanceInfo createFromParcel(Parcel in) {
            return new OrderFinanceInfo(in);
        }

        @Override
        public OrderFinanceInfo[] newArray(int size) {
            return new OrderFinanceInfo[size];
        }
    };
    @SerializedName("product_enum")
    private String productEnum;
    @SerializedName("product_name")
    private String productName;
    /**
     * The status is kept both as the code the service sends and as its display name, and nothing
     * here checks that the two agree.
     */
    @SerializedName("finance_order_status")
    private String financeOrderStatus;
    @SerializedName("finance_order_status_name")
    private String financeOrderStatusName;
    @SerializedName("lender")
    private String lender;

    public OrderFinanceInfo() {
    }

    /**
     * The order is product enum, product name, status, status name, then lender. Swapping two
     * reads would silently swap their values, since all five are strings.
     */
    protected OrderFinanceInfo(Parcel in) {
        productEnum = in.readString();
        productName = in.readString();
        financeOrderStatus = in.readString();
        financeOrderStatusName = in.readString();
        lender = in.readString();
    }

    public String getProductEnum() {
        return productEnum;
    }

    public String getProductName() {
        return productName;
    }

    public String getFinanceOrderStatus() {
        return financeOrderStatus;
    }

    public String getFinanceOrderStatusName() {
        return financeOrderStatusName;
    }

    public String getLender() {
        return lender;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same five-string order as the Parcel constructor.
        dest.writeString(productEnum);
        dest.writeString(productName);
        dest.writeString(financeOrderStatus);
        dest.writeString(financeOrderStatusName);
        dest.writeString(lender);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

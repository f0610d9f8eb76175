/*
 * Gson fills one page of charging orders from the total, has_more and orders keys. getOrders never
 * hands a null array to callers.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A page of the user's charging orders, with the total count and whether more pages follow.
 */
public class ChargingOrders implements Serializable {

    @SerializedName("total")
    private int total;

    @SerializedName("has_more")
    private boolean hasMore;

    @SerializedName("orders")
    private ChargingOrder[] orders;

    public int getTotal() {
        return total;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public ChargingOrder[] getOrders() {
        // A missing orders key gives a new empty array on every call, so callers can loop without
        // a null check, but writing into that array changes nothing kept here.
        return orders == null ? new ChargingOrder[0] : orders;
    }
}

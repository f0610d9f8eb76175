/*
 * Gson fills a coupon from the reply. Both dates are boxed, so a coupon may lack either bound.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A coupon the user may apply to an order: its name and validity (timestamps).
 */
public class Coupon implements Serializable {

    @SerializedName("coupon_id")
    public String couponId;

    @SerializedName("coupon_name")
    public String couponName;

    /**
     * A Long, so a missing key stays null instead of 0.
     */
    @SerializedName("effective_date")
    public Long effectiveDate;

    @SerializedName("expire_date")
    public Long expireDate;
}

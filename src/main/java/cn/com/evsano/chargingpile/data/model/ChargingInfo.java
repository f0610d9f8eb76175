/*
 * Gson model of a charging command's reply, with order_id and status mapped to public fields;
 * either field is null when its key is missing.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The answer to a charging command (start, stop): the order it acts on and the order's state after it. */
public class ChargingInfo implements Serializable {

    @SerializedName("order_id")
    public String orderId;

    @SerializedName("status")
    public String status;
}

/*
 * Gson fills the reply to a scanned swap-station code. orderId and the spot fields name the order
 * and station, and status tells a newly opened order from a just-finished one.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The swap service's answer to a scanned station code: the swap order it opened (or "finished"
 * when the car's last swap just ended), with the station it is at.
 */
public class PowerSwapScanData implements Serializable {
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("spot_id")
    public String spotId;
    @SerializedName("spot_name")
    public String spotName;
    /**
     * A string, not the int states of PowerSwapOrderDetail, and carries no annotation, so the key
     * must be status.
     */
    public String status;
}

package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One charging order: where and when it charged, how much energy, what it cost, and its state.
 */
public class ChargingOrder implements Serializable {

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("station_name")
    private String stationName;

    @SerializedName("start_time")
    private long startTime;

    @SerializedName("charged_energy")
    private String chargedEnergy;

    @SerializedName("total_fee")
    private String totalFee;

    @SerializedName("status_desc")
    private String statusDesc;

    public String getOrderId() {
        return orderId;
    }

    public String getStationName() {
        return stationName;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getChargedEnergy() {
        return chargedEnergy;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}

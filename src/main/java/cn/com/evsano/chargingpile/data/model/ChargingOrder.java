/*
 * Gson model of a charging order. The JSON keys named in @SerializedName fill private fields that
 * are read only through the getters; nothing in the class sets or checks them. Energy, fees,
 * current and notes come as the server's strings, not numbers, so screens show them as given.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One charging order: where and when it charged, how much energy, what it cost, and its state;
 * while it runs also its connector, whether it is prepaid, its progress and the notes the session
 * screen shows.
 */
public class ChargingOrder implements Serializable {

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("station_name")
    private String stationName;

    /**
     * As a primitive long, a missing start_time reads 0, not null.
     */
    @SerializedName("start_time")
    private long startTime;

    /**
     * Kept as the server's string; nothing here parses it into a number.
     */
    @SerializedName("charged_energy")
    private String chargedEnergy;

    @SerializedName("total_fee")
    private String totalFee;

    @SerializedName("status_desc")
    private String statusDesc;

    @SerializedName("station_id")
    private String stationId;

    @SerializedName("connector_name")
    private String connectorName;

    @SerializedName("connector_id")
    private String connectorId;

    /** ready (not started), charging or finished. */
    @SerializedName("status")
    private String status;

    /**
     * Boxed, so a missing need_prepay stays null.
     */
    @SerializedName("need_prepay")
    private Boolean needPrepay;

    /**
     * Boxed, so a missing soc stays null.
     */
    @SerializedName("soc")
    private Integer soc;

    @SerializedName("current_desc")
    private String currentDesc;

    @SerializedName("bms_dialog_charge_desc")
    private String bmsDialogChargeDesc;

    @SerializedName("notice")
    private String notice;

    @SerializedName("parking_fee")
    private String parkingFee;

    @SerializedName("parking_fee_desc")
    private String parkingFeeDesc;

    @SerializedName("deduct_note")
    private String deductNote;

    /**
     * Null when the reply has no tips.
     */
    @SerializedName("tips")
    private List<ChargingTipsItemModel> tips;

    public String getStationId() {
        return stationId;
    }

    public String getConnectorName() {
        return connectorName;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * May return null. Unboxing it in a Java condition then throws NullPointerException, so check
     * it first.
     */
    public Boolean getNeedPrepay() {
        return needPrepay;
    }

    /**
     * May return null; check it before unboxing to an int.
     */
    public Integer getSoc() {
        return soc;
    }

    public String getCurrentDesc() {
        return currentDesc;
    }

    public String getBmsDialogChargeDesc() {
        return bmsDialogChargeDesc;
    }

    public String getNotice() {
        return notice;
    }

    public String getParkingFee() {
        return parkingFee;
    }

    public String getParkingFeeDesc() {
        return parkingFeeDesc;
    }

    public String getDeductNote() {
        return deductNote;
    }

    public List<ChargingTipsItemModel> getTips() {
        return tips;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStationName() {
        return stationName;
    }

    /**
     * Returns 0 when the reply had no start_time.
     */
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

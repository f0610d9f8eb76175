/*
 * ChargingPileApi.lowerParkingLock answers with this; status is kept as raw text and is null when
 * missing.
 */
package cn.com.evsano.chargingmap.service.model;

import com.google.gson.annotations.SerializedName;

/** The answer to a parking-lock command: the lock's state after it. */
public class ChargingParkSatus {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}

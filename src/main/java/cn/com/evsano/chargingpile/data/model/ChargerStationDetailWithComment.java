/*
 * Gson wrapper whose only field is the object under the key "station", read as PowerCharger. The
 * field is null when the key is absent.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import cn.com.evsano.chargingmap.service.model.PowerCharger;

/** A charging station as its page shows it: the station with its counts, tips and comment total. */
public class ChargerStationDetailWithComment implements Serializable {
    @SerializedName("station")
    public PowerCharger station;
}

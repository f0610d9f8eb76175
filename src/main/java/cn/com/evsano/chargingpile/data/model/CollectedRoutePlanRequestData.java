package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A planned route to save: its id and the names of its start and end. */
public class CollectedRoutePlanRequestData implements Serializable {
    @SerializedName("route_id")
    public final String routeId;
    @SerializedName("start_name")
    public final String startName;
    @SerializedName("end_name")
    public final String endName;

    public CollectedRoutePlanRequestData(String routeId, String startName, String endName) {
        this.routeId = routeId;
        this.startName = startName;
        this.endName = endName;
    }
}

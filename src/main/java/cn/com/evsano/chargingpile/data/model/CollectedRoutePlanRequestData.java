/*
 * An immutable request body: the constructor sets all five final fields, and Gson writes them out
 * under the snake_case keys named in the annotations.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A planned route to save: its id, the names of its start and end, and where they are ("longitude,latitude"). */
public class CollectedRoutePlanRequestData implements Serializable {
    @SerializedName("route_id")
    public final String routeId;
    @SerializedName("start_name")
    public final String startName;
    @SerializedName("end_name")
    public final String endName;
    @SerializedName("start_location")
    public final String startLocation;
    @SerializedName("end_location")
    public final String endLocation;

    /**
     * Arguments are stored as given with no checks, so a null name or location is sent as
     * received; the two locations are expected as "longitude,latitude" text.
     */
    public CollectedRoutePlanRequestData(String routeId, String startName, String endName, String startLocation, String endLocation) {
        this.routeId = routeId;
        this.startName = startName;
        this.endName = endName;
        this.startLocation = startLocation;
        this.endLocation = endLocation;
    }
}

/*
 * The reply to saving a route, read by Gson from the road_book_id key.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A saved route: the road book it was saved as. */
public class CollectedRoutePlanData implements Serializable {
    @SerializedName("road_book_id")
    public String roadBookId;
}

package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A route planning reply; each plan has its route (distance in metres, times in seconds, jammed
 * metres) and the points suggested for charging, start and end included.
 */
public class RoutePlanningData implements Serializable {

    public static class RoutePlan implements Serializable {

        public int status;

        public boolean has_resource_within_dest_range;

        public Route route;

        @SerializedName("suggest_points")
        private List<Object> suggestPoints;

        public List<Object> getSuggestPoints() {
            return suggestPoints;
        }
    }

    public static class Route implements Serializable {

        public int distance;

        public int duration;

        public int charging_duration;

        @SerializedName("jam_distance")
        public Integer jamDistance;
    }
}

/*
 * Gson fills a route planning reply: routeId plus a list of plans. Each plan has its route totals,
 * the charge left at each station and the suggested points, which reuse ChargingPileModel.Power
 * through Resource so they get isRisk too.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A route planning reply; each plan has its route (distance in metres, times in seconds, jammed
 * metres) and the points suggested for charging, start and end included.
 */
public class RoutePlanningData implements Serializable {

    /** Sent with the swap and charger requests made from this route's stops. */
    @SerializedName("route_id")
    public String routeId;

    /**
     * Null when the reply has no plans key; callers must check before iterating.
     */
    public List<RoutePlan> plans;

    public static class RoutePlan implements Serializable {

        /**
         * Has the same name as Power.status, but is kept on the plan; nothing here combines the
         * two.
         */
        public int status;

        public boolean has_resource_within_dest_range;

        public Route route;

        /** The charge left at each stop, start and destination ("dest") included. */
        public List<Station> stations;

        /**
         * Public yet annotated, so the JSON key is is_collected, not isCollected.
         */
        @SerializedName("is_collected")
        public boolean isCollected;

        /**
         * Private with only a getter, which returns it as is, so it may be null.
         */
        @SerializedName("suggest_points")
        private List<Resource> suggestPoints;

        public List<Resource> getSuggestPoints() {
            return suggestPoints;
        }
    }

    public static class Route implements Serializable {

        /**
         * Primitive ints, so a missing distance or duration reads as 0.
         */
        public int distance;

        public int duration;

        public int charging_duration;

        /**
         * Boxed, so a route without jam data has null here rather than 0.
         */
        @SerializedName("jam_distance")
        public Integer jamDistance;
    }

    public static class Station implements Serializable {
        public String id;

        /**
         * Tells the stops apart; the start and destination ("dest") are in the same list as the
         * charging stops.
         */
        public String station_type;

        /**
         * Primitive, so a missing remain_soc reads as 0.
         */
        public int remain_soc;
    }

    /** A suggested point of a plan, as its card row shows it. */
    public static class Resource extends ChargingPileModel.Power {
    }
}

/*
 * Holds the route planning's stops as Gson reads them. Power carries the reply's values as
 * received, and isRisk combines three of them into the single warning a stop shows.
 * RoutePlanningData.Resource reuses Power for suggested points.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Charging resources as the route planning shows them. */
public class ChargingPileModel implements Serializable {

    /**
     * One stop of a planned route (its start, a charging or swap station, or the destination): its
     * chargers, the charging time there (s), the distance to the next point (m) and whether the car
     * gets there, and for the destination the range left (m).
     */
    public static class Power implements Serializable {
        public String id;
        public String name;
        public String type;
        /** "longitude,latitude". */
        public String location;
        /**
         * Primitive, so a missing key reads as false, and isRisk then flags the stop.
         */
        public boolean can_arrive_next;
        public int charger_total_number_ac;
        public int charger_total_number_dc;
        public int charging_duration;
        public int next_candidate_distance;
        public int remaining_range;
        /**
         * Any value above 0 makes isRisk true, whatever the other flags say.
         */
        public int status;
        public boolean has_resource_within_dest_range;
        public boolean swap_has_clone;
        public boolean swap_use_clone;
        /**
         * Filled only when the reply sends swap_clone, so it may be null even when swap_has_clone
         * is true.
         */
        public SwapClone swap_clone;

        /** The next point cannot be reached from here, or the destination lacks resources near it. */
        public boolean isRisk() {
            // One failing condition is enough. For example, can_arrive_next true, status 0 and
            // has_resource_within_dest_range false give true, and true, 0, true give false. A
            // missing has_resource_within_dest_range key defaults to false, so every stop is
            // flagged unless the reply sends it.
            return !can_arrive_next || status > 0 || !has_resource_within_dest_range;
        }
    }

    /** The clone of a swap station: the name the route shows for it. */
    public static class SwapClone implements Serializable {
        @SerializedName("clone_name")
        public String clone_name;
    }
}

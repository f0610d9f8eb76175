/*
 * Collects the fields of an estimate request in a string map through a fluent Builder; toMap gives
 * a map of the shape a form-encoded request such as OkPowerOrderApi.estimate takes. Values are
 * stored by String.valueOf and a null is left out, so getMealTag returns null when no meal tag was
 * set.
 */
package cn.com.evsano.okpower.data.api;

import java.util.HashMap;
import java.util.Map;

import cn.com.evsano.okpower.ui.ParkingAddressInfo;

/**
 * An estimate of the one-key power services for a place at a time (seconds), sent as form fields.
 */
public class ServiceEstimateRequest {
    private final Map<String, String> fields = new HashMap<>();

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns the live map, not a copy, and build returns the same request, so later Builder calls
     * still change it.
     */
    public Map<String, String> toMap() {
        return fields;
    }

    /** The reward rule asked about; empty for a plain estimate. */
    public String getMealTag() {
        return fields.get("meal_tag");
    }

    public static class Builder {
        private final ServiceEstimateRequest request = new ServiceEstimateRequest();

        private Builder put(String key, Object value) {
            if (value != null) {
                request.fields.put(key, String.valueOf(value));
            }
            return this;
        }

        public Builder setTime(int seconds) {
            return put("time", seconds);
        }

        public Builder setMealTag(String mealTag) {
            return put("meal_tag", mealTag);
        }

        public Builder enableRecommend() {
            // Stored as the text true; there is no way to send false, so leaving the field out is
            // the only other choice.
            return put("recommend", true);
        }

        public Builder setVehicleId(String vehicleId) {
            return put("vehicle_id", vehicleId);
        }

        public Builder setLongitude(double longitude) {
            return put("longitude", longitude);
        }

        public Builder setLatitude(double latitude) {
            return put("latitude", latitude);
        }

        public Builder setPlaceDetail(String placeDetail) {
            return put("place_detail", placeDetail);
        }

        public Builder setParkingAddressInfo(ParkingAddressInfo info) {
            // info must not be null; its poi id and its city code each go in only when they are
            // not null.
            return put("poi_id", info.getPoiId()).put("city_code", info.getCityCode());
        }

        public Builder setIgnore(String ignore) {
            return put("ignore", ignore);
        }

        /**
         * Takes the time as a String, unlike setTime, so the value is sent exactly as given.
         */
        public Builder setRewardStartTime(String seconds) {
            return put("reward_start_time", seconds);
        }

        public Builder setRewardEndTime(String seconds) {
            return put("reward_end_time", seconds);
        }

        public ServiceEstimateRequest build() {
            return request;
        }
    }
}

/*
 * Collects the fields of a call request in a string map through a fluent Builder. The Builder
 * starts with the service window and then adds vehicle, service, place, payment and error fields,
 * and toMap gives a map of the shape a form-encoded request such as OkPowerOrderApi.call takes.
 * Every value is stored in its String.valueOf form, and a null value is left out rather than sent.
 */
package cn.com.evsano.okpower.data.api;

import java.util.HashMap;
import java.util.Map;

import cn.com.evsano.okpower.data.model.ServicePackBean;

/**
 * A call for one-key power: the service and its window (seconds), the place, and how it is paid
 * (a prepaid pack, or a goods code paid afterwards), sent as form fields.
 */
public class CallChargingRequest {
    /**
     * Written only through the Builder; each key holds one value, so setting a field twice keeps
     * the last value.
     */
    private final Map<String, String> fields = new HashMap<>();

    /**
     * Both times are required up front, so every request has start_time and end_time; for example,
     * builder(3600, 7200) gives start_time=3600 and end_time=7200.
     */
    public static Builder builder(int startTime, int endTime) {
        return new Builder().put("start_time", startTime).put("end_time", endTime);
    }

    /**
     * Returns the live map, not a copy, so a caller's changes reach the request.
     */
    public Map<String, String> toMap() {
        return fields;
    }

    public static class Builder {
        /**
         * One request per Builder, and build returns that same object, so setters called after
         * build still change it.
         */
        private final CallChargingRequest request = new CallChargingRequest();

        /**
         * Primitive arguments are boxed and never null, so only the String setters can leave a
         * field out. Doubles keep Java's own text form: 121.5 stays 121.5, and 0.0001 becomes
         * 1.0E-4.
         */
        private Builder put(String key, Object value) {
            if (value != null) {
                request.fields.put(key, String.valueOf(value));
            }
            return this;
        }

        public Builder setVehicleId(String vehicleId) {
            return put("vehicle_id", vehicleId);
        }

        public Builder setServiceType(int serviceType) {
            return put("service_type", serviceType);
        }

        public Builder setServiceId(String serviceId) {
            return put("service_id", serviceId);
        }

        public Builder setServiceCodes(String[] codes) {
            // codes must not be null. They are joined with commas, so {A, B} becomes A,B, and an
            // empty array gives an empty string that is still sent.
            return put("service_codes", String.join(",", codes));
        }

        public Builder setFloor(String floor) {
            return put("floor", floor);
        }

        public Builder setLongitude(double longitude) {
            return put("longitude", longitude);
        }

        public Builder setLatitude(double latitude) {
            return put("latitude", latitude);
        }

        public Builder setCityCode(String cityCode) {
            return put("city_code", cityCode);
        }

        public Builder setDistrictCode(String districtCode) {
            return put("district_code", districtCode);
        }

        public Builder setAddress(String address) {
            return put("address", address);
        }

        public Builder setPoiId(String poiId) {
            return put("poi_id", poiId);
        }

        public Builder setSource(String source) {
            return put("source", source);
        }

        public Builder setMapId(String mapId) {
            return put("map_id", mapId);
        }

        public Builder setBuilding(String building) {
            return put("building", building);
        }

        public Builder setDetailAddress(String detailAddress) {
            return put("detail_address", detailAddress);
        }

        public Builder setGoodsCode(String goodsCode) {
            return put("goods_code", goodsCode);
        }

        public Builder setAgreementUrl(String url) {
            return put("agreement_url", url);
        }

        public Builder setErrorCode(int errorCode) {
            return put("error_code", errorCode);
        }

        public Builder setRewardId(String rewardId) {
            return put("reward_id", rewardId);
        }

        public Builder setServicePacks(ServicePackBean[] packs) {
            // packs must hold at least one pack; only the first pack's code is sent, as pack_code.
            return put("pack_code", packs[0].getPackCode());
        }

        public CallChargingRequest build() {
            return request;
        }
    }
}

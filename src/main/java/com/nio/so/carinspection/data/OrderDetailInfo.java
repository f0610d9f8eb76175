/*
 * Response model for the order-detail request, delivered to the detail view through
 * onOrderDetailLoaded. The nested OrderInfo feeds the detail fragments: MapFragment reads the
 * station name, address and coordinates, and DescFragment reads the status description. All fields
 * have getters only and stay null when absent, so both fragments check for a null OrderInfo first.
 */
package com.nio.so.carinspection.data;

import java.util.List;

/**
 * An inspection order: its status header, the service phone, the station, and the detail rows.
 */
public class OrderDetailInfo {
    private String serviceTel;
    private OrderInfo orderInfo;
    private List<MapItem> orderMap;

    public String getServiceTel() {
        return serviceTel;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public List<MapItem> getOrderMap() {
        return orderMap;
    }

    public static class OrderInfo {
        private String orderNo;
        private String orderStatus;
        private String orderStatusText;
        private String orderStatusDesc;
        private String statusImage;
        private String stationName;
        private String stationAddress;
        /**
         * Coordinates are kept as strings and shown as received; MapFragment adds them only when
         * lat is non-empty.
         */
        private String lat;
        private String lng;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusText() {
            return orderStatusText;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public String getStatusImage() {
            return statusImage;
        }

        public String getStationName() {
            return stationName;
        }

        public String getStationAddress() {
            return stationAddress;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    /**
     * A key and value pair, kept in list order.
     */
    public static class MapItem {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}

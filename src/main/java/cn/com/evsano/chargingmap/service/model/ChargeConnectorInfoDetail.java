/*
 * Gson fills this from the connectors reply of ChargingPileApi.getConnectorInfo, one station group
 * at a time. The top level carries flags and counts for the whole station, ConnectorInfo describes
 * each connector, and Spot gives the parking location. Primitive booleans read as false when a key
 * is missing, while the boxed counts, objects and lists stay null, so readers must check them
 * before unboxing or iterating.
 */
package cn.com.evsano.chargingmap.service.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The connectors of a charging station: AC and DC totals and free counts, how many will be free
 * soon, the operator's phone, and each connector.
 */
public class ChargeConnectorInfoDetail implements Serializable {
    /**
     * Identifies the station group; the same id is what getConnectorInfo sends as group_id.
     */
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("operator_phone")
    private String operatorPhone;
    /**
     * has_ac arrives as a plain flag; a reply without the key reads as false.
     */
    @SerializedName("has_ac")
    private boolean acConnectorInfoStateDesc;
    @SerializedName("has_dc")
    private boolean dcConnectorInfoStateDesc;
    /**
     * Free and total counts come as separate AC and DC pairs, each boxed and null when absent;
     * nothing here relates a free count to its total.
     */
    @SerializedName("free_connector_number_ac")
    private Integer freeConnectorNumberAc;
    @SerializedName("free_connector_number_dc")
    private Integer freeConnectorNumberDc;
    @SerializedName("total_connector_number_ac")
    private Integer totalConnectorNumberAc;
    @SerializedName("total_connector_number_dc")
    private Integer totalConnectorNumberDc;
    /**
     * Arrives as display text from the server, while the soon-ready count below is numeric.
     */
    @SerializedName("ready_connector_number_desc")
    private String readyConnectorNumberDesc;
    @SerializedName("soon_ready_connector_number")
    private Integer soonReadyConnectorNumber;
    /**
     * Null when the reply has no connectors key, which is not the same as an empty list.
     */
    @SerializedName("connectors")
    private List<ConnectorInfo> connectorDetailList;
    /**
     * Null when absent; the station then gives no spot location.
     */
    @SerializedName("spot")
    private Spot spot;

    public String getGroupId() {
        return groupId;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    /** True when the station has AC connectors, whose counts are then shown. */
    public boolean getAcConnectorInfoStateDesc() {
        return acConnectorInfoStateDesc;
    }

    /** True when the station has DC connectors, whose counts are then shown. */
    public boolean getDcConnectorInfoStateDesc() {
        return dcConnectorInfoStateDesc;
    }

    public Integer getFreeConnectorNumberAc() {
        return freeConnectorNumberAc;
    }

    public Integer getFreeConnectorNumberDc() {
        return freeConnectorNumberDc;
    }

    public Integer getTotalConnectorNumberAc() {
        return totalConnectorNumberAc;
    }

    public Integer getTotalConnectorNumberDc() {
        return totalConnectorNumberDc;
    }

    public String getReadyConnectorNumberDesc() {
        return readyConnectorNumberDesc;
    }

    public Integer getSoonReadyConnectorNumber() {
        return soonReadyConnectorNumber;
    }

    public List<ConnectorInfo> getConnectorDetailList() {
        return connectorDetailList;
    }

    public Spot getSpot() {
        return spot;
    }

    /** Where the station's parking spots are, "longitude,latitude". */
    public static class Spot implements Serializable {
        @SerializedName("location")
        private String location;

        public String getLocation() {
            return location;
        }
    }

    /** One connector: its kind (AC or DC), power, state, and the charge of the car on it. */
    public static class ConnectorInfo implements Serializable {
        /**
         * The known values of status; other strings may still arrive and then match neither
         * constant.
         */
        public static final String STATUS_FREE = "FREE";
        public static final String STATUS_CHARGING = "CHARGING";

        @SerializedName("connector_id")
        private String connectorId;
        @SerializedName("device_id")
        private String deviceId;
        @SerializedName("name")
        private String name;
        /**
         * Kept as raw text with no enum mapping, so an unknown kind passes through unchanged.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("power")
        private Integer power;
        @SerializedName("status")
        private String status;
        @SerializedName("status_desc")
        private String statusDesc;
        /**
         * Boxed, so it is null when the key is absent.
         */
        @SerializedName("soc")
        private Integer soc;
        /**
         * A boxed Boolean with three states: true, false, or null when the key is missing.
         */
        @SerializedName("park_lock_available")
        private Boolean parkLockAvailable;

        public String getConnectorId() {
            return connectorId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public Integer getPower() {
            return power;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public Integer getSoc() {
            return soc;
        }

        public Boolean getParkLockAvailable() {
            return parkLockAvailable;
        }
    }
}

/*
 * Holds the Gson-parsed reply of resources around a place: a list of Power points, each a charging
 * station, a swap station or a merged cluster. The Power methods turn raw fields into yes/no
 * answers for drawing the map: the kind of resource, its activity badges and whether it is a
 * private charger. The operator and owner checks match those in RecommendResource and use its
 * constants, so a resource is classified the same way in both views.
 */
package cn.com.evsano.chargingmap.service.model;

import com.google.gson.annotations.SerializedName;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

/**
 * The resources the map service finds around a place; where they crowd, one merged point stands
 * for several, with their charger count.
 */
public class AroundResource implements Serializable {
    @SerializedName("powers")
    private List<Power> powers;

    public List<Power> getPowers() {
        // Null when the reply has no powers key, because Gson then leaves the field unset.
        return powers;
    }

    public static class Power implements Serializable {
        /** The swap station a fake swap resource stands for: its name and address. */
        public static class SwapClone implements Serializable {
            @SerializedName("clone_name")
            private String cloneName;
            @SerializedName("address")
            private String address;

            public String getCloneName() {
                return cloneName;
            }

            public String getAddress() {
                return address;
            }
        }

        @SerializedName("swap_clone")
        private SwapClone swapClone;

        public SwapClone getSwapClone() {
            return swapClone;
        }

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private ResourceType type;
        @SerializedName("location")
        private String location;
        @SerializedName("operator_id")
        private String operatorId;
        @SerializedName("equipment_owner_id")
        private String equipmentOwnerId;
        @SerializedName("recommendation_level")
        private RecommendationLevel recommendationLevel;
        @SerializedName("is_current_useful")
        private boolean currentUseful;
        /**
         * Public and boxed, unlike the other fields: it is read directly because it has no getter,
         * and it is null when the key is absent.
         */
        @SerializedName("charger_total_number")
        public Integer charger_total_number;
        @SerializedName("merged")
        private boolean merged;
        @SerializedName("has_fake_clone")
        private boolean hasFakeClone;
        @SerializedName("activity_types")
        private List<String> activityTypes;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ResourceType getType() {
            return type;
        }

        /**
         * Parses the location string again on every call; no LatLng is kept.
         */
        public LatLng getPosition() {
            return cn.com.evsano.chargingpile.utils.LocationUtils.getLatLngBuilder(location);
        }

        public RecommendationLevel getRecommendationLevel() {
            return recommendationLevel;
        }

        public boolean is_current_useful() {
            return currentUseful;
        }

        /** A point that stands for several resources close together. */
        public boolean isMerged() {
            return merged;
        }

        public boolean getHasFakeClone() {
            return hasFakeClone;
        }

        public boolean isRedPackResourceActivity() {
            // A null activity list means no activities, so this returns false instead of throwing.
            return activityTypes != null && activityTypes.contains(RecommendResource.ACTIVITY_RED_PACK);
        }

        public boolean isDisResourceActivity() {
            // Discount and coupon gift share this one check, so either type makes it true.
            return activityTypes != null && (activityTypes.contains(RecommendResource.ACTIVITY_DISCOUNT)
                    || activityTypes.contains(RecommendResource.ACTIVITY_COUPON_GIFT));
        }

        public boolean isEquipmentOwnerId() {
            // The constant is on the left, so a null equipmentOwnerId is compared, never
            // dereferenced, and the result is false.
            return PowerCharger.Companion.getPrivateChargerEquipment().equals(equipmentOwnerId);
        }

        public boolean isNIOPowerSwap() {
            // Checks only the type, not the operator, so every PowerSwap point counts here.
            return type == ResourceType.PowerSwap;
        }

        public boolean isNIOChargeStation() {
            // Private chargers are excluded, so a charger carrying the private owner id is neither
            // this nor isOtherChargeStation.
            return type == ResourceType.ChargeStation && RecommendResource.OPERATOR_NIO.equals(operatorId)
                    && !isEquipmentOwnerId();
        }

        public boolean isOtherChargeStation() {
            // A null operatorId fails OPERATOR_NIO.equals, so a ChargeStation with no operator
            // that is not private lands here.
            return type == ResourceType.ChargeStation && !RecommendResource.OPERATOR_NIO.equals(operatorId)
                    && !isEquipmentOwnerId();
        }
    }
}

/*
 * Gson builds one of these for each resource in the map service's resources reply, and through
 * BaseData it also serves as a card row. Its accessors turn raw fields into answers for the card:
 * type checks, activity flags and whether it is a private charger. The show flag is the only state
 * changed after parsing. It is transient, so neither Java serialization nor Gson carries it, and a
 * copy made either way starts with show false.
 */
package cn.com.evsano.chargingmap.service.model;

import com.google.gson.annotations.SerializedName;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

/**
 * A charging or power-swap resource the map service recommends near a place: what it is, how well
 * it suits now, its activities and its distance in metres.
 */
public class RecommendResource implements Serializable, cn.com.evsano.common.base.storage.BaseData {
    /** Its row kind in the map's card list. */
    public static final int VIEW_TYPE = 1;
    /**
     * Activity type strings, matched exactly against activity_types; AroundResource reuses them.
     */
    public static final String ACTIVITY_RED_PACK = "RED_PACK";
    public static final String ACTIVITY_DISCOUNT = "DISCOUNT";
    public static final String ACTIVITY_COUPON_GIFT = "COUPON_GIFT";
    /**
     * The operator id is compared by exact, case-sensitive string match.
     */
    public static final String OPERATOR_NIO = "NIO";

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
    @SerializedName("recommend_reason_tag")
    private String recommendReasonTag;
    @SerializedName("is_current_useful")
    private boolean currentUseful;
    @SerializedName("charger_total_number")
    private Integer chargerTotalNumber;
    @SerializedName("distance")
    private Double distance;
    @SerializedName("activity_types")
    private List<String> activityTypes;
    /**
     * A primitive boolean, so a missing key reads as false.
     */
    @SerializedName("has_swap_clone")
    private boolean swapClone;
    /** Among the resources the service recommends first (else one of the other resources around). */
    @SerializedName("is_recommend")
    private boolean recommend;
    /** Its row has been shown in the map's list. */
    private transient boolean show;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ResourceType getType() {
        return type;
    }

    public String getLocation() {
        return location;
    }

    public LatLng getPosition() {
        return cn.com.evsano.chargingpile.utils.LocationUtils.getLatLngBuilder(location);
    }

    public RecommendationLevel getRecommendationLevel() {
        return recommendationLevel;
    }

    public String getRecommendReasonTag() {
        return recommendReasonTag;
    }

    public boolean isCurrentUseful() {
        return currentUseful;
    }

    public Integer getChargerTotalNumber() {
        return chargerTotalNumber;
    }

    public Double getDistance() {
        return distance;
    }

    /**
     * Each activity check treats a null list as having no activities; one resource may list
     * several, so more than one of these checks can be true at once.
     */
    public boolean hasRedPackActivity() {
        return activityTypes != null && activityTypes.contains(ACTIVITY_RED_PACK);
    }

    public boolean hasDiscountActivity() {
        return activityTypes != null && activityTypes.contains(ACTIVITY_DISCOUNT);
    }

    public boolean hasCouponGiftActivity() {
        return activityTypes != null && activityTypes.contains(ACTIVITY_COUPON_GIFT);
    }

    public boolean hasSwapClone() {
        return swapClone;
    }

    /** A private charger shared by its owner. */
    public boolean isEquipmentOwner() {
        // The constant is on the left, so a null equipmentOwnerId is never dereferenced and counts
        // as not private.
        return PowerCharger.Companion.getPrivateChargerEquipment().equals(equipmentOwnerId);
    }

    public boolean isNIOPowerSwap() {
        // Matches PowerSwap only; FAKEPOWER_SWAP fails here and is caught by isFake instead.
        return type == ResourceType.PowerSwap;
    }

    public boolean isFake() {
        return type == ResourceType.FAKEPOWER_SWAP;
    }

    public boolean isNIOChargeStation() {
        // Example: type ChargeStation, operator_id equal to OPERATOR_NIO and the private owner id
        // gives false both here and in isOtherChargeStation, because the private check wins.
        return type == ResourceType.ChargeStation && OPERATOR_NIO.equals(operatorId) && !isEquipmentOwner();
    }

    public boolean isOtherChargeStation() {
        // A null operatorId counts as another operator, since OPERATOR_NIO.equals(null) is false.
        return type == ResourceType.ChargeStation && !OPERATOR_NIO.equals(operatorId) && !isEquipmentOwner();
    }

    public boolean getIsrecommend() {
        return recommend;
    }

    public boolean getIsshow() {
        return show;
    }

    public void setIsshow(boolean show) {
        // The only setter in the class; every other field comes from parsing.
        this.show = show;
    }

    @Override
    public int getViewType() {
        // Every instance reports the same VIEW_TYPE, so the card list cannot tell resource kinds
        // apart by view type alone.
        return VIEW_TYPE;
    }
}

/*
 * A mutable holder of three strings, each null until set. No check ties featureKey to featureId,
 * and nothing requires powerMappingCode to be set.
 */
package com.nio.vomconfuisdk.bean;

/** A picked option told to other pages: its type (feature key), id and the battery's purchase way. */
public class CommonOptionBean {
    private String featureKey;
    private String featureId;
    private String powerMappingCode;

    public String getFeatureKey() {
        return featureKey;
    }

    public void setFeatureKey(String featureKey) {
        this.featureKey = featureKey;
    }

    public String getFeatureId() {
        return featureId;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public String getPowerMappingCode() {
        return powerMappingCode;
    }

    public void setPowerMappingCode(String powerMappingCode) {
        this.powerMappingCode = powerMappingCode;
    }
}

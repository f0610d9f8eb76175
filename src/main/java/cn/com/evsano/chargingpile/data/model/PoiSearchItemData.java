/*
 * Gson fills a search result, including its ResourceType and the AroundResource.Power under ext.
 * isPowerFakeSwap lets callers tell the fake swap case from the rest. name and address can be
 * overwritten after parsing through their setters, while the other fields stay as read.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import cn.com.evsano.chargingmap.service.model.AroundResource;
import cn.com.evsano.chargingmap.service.model.ResourceType;

/**
 * A search result: a destination (no type) or a charging resource with its type; a fake swap
 * station carries its clone in ext.power.
 */
public class PoiSearchItemData implements IPoiItem, Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("location")
    private String location;
    /**
     * Null for a destination, because the reply sends no type for it.
     */
    @SerializedName("type")
    private ResourceType type;
    /**
     * Boxed, so a missing distance is null rather than 0.
     */
    @SerializedName("distance")
    private Double distance;
    /**
     * May be null, so getExt().getPower() needs a null check on ext first.
     */
    @SerializedName("ext")
    private Ext ext;

    public static class Ext implements Serializable {
        @SerializedName("power")
        private AroundResource.Power power;

        public AroundResource.Power getPower() {
            return power;
        }
    }

    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Changes only this object; getName reads the new value afterwards.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getLocation() {
        return location;
    }

    public ResourceType getType() {
        return type;
    }

    public Double getDistance() {
        return distance;
    }

    public Ext getExt() {
        return ext;
    }

    /**
     * Compares the enum by identity, so a null type gives false.
     */
    public boolean isPowerFakeSwap() {
        return type == ResourceType.FAKEPOWER_SWAP;
    }
}

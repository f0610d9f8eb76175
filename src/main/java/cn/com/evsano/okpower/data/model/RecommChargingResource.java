/*
 * Gson data for the bubble's fallback offer, a recommended charging resource. It holds only
 * strings, and any field missing from the reply stays null.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A charging resource recommended near the place when no reward applies: its id and type, the
 * bubble text and the part to highlight.
 */
public class RecommChargingResource {
    /**
     * The id and the type together name the resource, and both stay exactly as the service sends
     * them.
     */
    @SerializedName("resource_id")
    private String resourceId;
    @SerializedName("resource_type")
    private String resourceType;
    @SerializedName("text")
    private String text;
    @SerializedName("highlight")
    private String highlight;

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getText() {
        return text;
    }

    public String getHighlight() {
        return highlight;
    }
}

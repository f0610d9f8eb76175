/*
 * Gson fills the favourites list from the resources key, and the getter never returns null.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import cn.com.evsano.chargingmap.service.model.RecommendResource;

/** The user's favourite resources (stations and swap stations). */
public class PowerCollectionDataModel implements Serializable {
    @SerializedName("resources")
    private List<RecommendResource> resources;

    public List<RecommendResource> getResources() {
        // A missing key yields an unchangeable empty list rather than null.
        return resources == null ? Collections.emptyList() : resources;
    }
}

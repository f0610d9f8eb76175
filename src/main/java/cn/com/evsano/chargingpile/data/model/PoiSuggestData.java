/*
 * Holds the two result lists of a search. Every has- and empty-check goes through the getters,
 * which turn a missing list into an empty one.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/** What a map search found: destinations (pois) and charging resources. */
public class PoiSuggestData {
    @SerializedName("pois")
    private List<PoiSearchItemData> pois;
    @SerializedName("resources")
    private List<PoiSearchItemData> resources;

    public List<PoiSearchItemData> getPois() {
        // Collections.emptyList() cannot be changed, so callers must not add to what this returns
        // when pois was missing.
        return pois == null ? Collections.emptyList() : pois;
    }

    public List<PoiSearchItemData> getResources() {
        return resources == null ? Collections.emptyList() : resources;
    }

    public boolean getHasPois() {
        return !getPois().isEmpty();
    }

    public boolean getHasResources() {
        return !getResources().isEmpty();
    }

    /**
     * True only when both lists have items, e.g. 2 pois and 0 resources give false.
     */
    public boolean getHasResourcesAndPois() {
        return getHasPois() && getHasResources();
    }

    /**
     * True only when both lists are empty; with one list filled, this and getHasResourcesAndPois
     * are both false.
     */
    public boolean isEmptyData() {
        return !getHasPois() && !getHasResources();
    }
}

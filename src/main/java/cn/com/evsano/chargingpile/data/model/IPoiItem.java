/*
 * A common view of search results, so lists can show destinations and charging resources alike;
 * PoiSearchItemData implements it.
 */
package cn.com.evsano.chargingpile.data.model;

/** A place a search finds: a destination or a charging resource. */
public interface IPoiItem {
    String getName();

    String getAddress();

    /** "longitude,latitude". */
    String getLocation();
}

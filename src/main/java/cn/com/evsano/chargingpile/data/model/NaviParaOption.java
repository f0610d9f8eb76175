/*
 * A builder-style holder for a navigation target: endName and endPoint return this so the two can
 * be chained, e.g. new NaviParaOption().endName(n).endPoint(p).
 */
package cn.com.evsano.chargingpile.data.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** Where a navigation goes: the destination's name, address and point. */
public class NaviParaOption {
    /**
     * A public field set directly, outside the chained setters, so it stays null unless a caller
     * assigns it.
     */
    public String mAddress;
    private String endName;
    private LatLng endPoint;

    public NaviParaOption endName(String name) {
        this.endName = name;
        return this;
    }

    public NaviParaOption endPoint(LatLng point) {
        this.endPoint = point;
        return this;
    }

    public String getEndName() {
        return endName;
    }

    public LatLng getEndPoint() {
        return endPoint;
    }
}

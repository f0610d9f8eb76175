// Stand-in for the map SDK's VisibleRegion (maps are not rebuilt): the bounds the view shows.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}

/*
 * Once the map has loaded, asks the wrapped view's action view to place the map's scale view
 * relative to its location button.
 */
package cn.com.evsano.map;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

class WrappedMapView$2 implements TencentMap.OnMapLoadedCallback {
    final WrappedMapView mapView;

    WrappedMapView$2(WrappedMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onMapLoaded() {
        WrappedMapView.getActionView(this.mapView).setScaleViewMargin(WrappedMapView.getMap(this.mapView));
    }
}

// Stand-in for the Tencent map engine (not here): screen points to map points around the camera's
// target at the view's centre, 256-pixel tiles at the camera's zoom (plain degrees, no Mercator
// stretch).
package com.tencent.tencentmap.mapsdk.maps.engine;

import com.tencent.map.lib.basemap.data.DoublePoint;
import com.tencent.map.lib.basemap.data.GeoPoint;

public class EngineProjection {
    private final MapEngine engine;

    EngineProjection(MapEngine engine) {
        this.engine = engine;
    }

    /** Degrees times 1E6 a pixel spans at the camera's zoom. */
    public double e6PerPixel() {
        return 360E6 / (256 * Math.pow(2, engine.getCameraPosition().zoom));
    }

    public GeoPoint fromScreenLocation(DoublePoint point) {
        GeoPoint target = engine.getCameraTarget();
        double scale = e6PerPixel();
        return new GeoPoint(
                (int) Math.round(target.getLatitudeE6() - (point.y - engine.getHeight() / 2.0) * scale),
                (int) Math.round(target.getLongitudeE6() + (point.x - engine.getWidth() / 2.0) * scale));
    }
}

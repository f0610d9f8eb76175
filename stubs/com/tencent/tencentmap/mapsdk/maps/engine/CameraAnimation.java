// Stand-in for the Tencent map engine (not here): moves the camera's target from one point to
// another over the animation (the project's Animation2).
package com.tencent.tencentmap.mapsdk.maps.engine;

import android.view.animation.Interpolator;

import com.tencent.map.lib.basemap.data.GeoPoint;

class CameraAnimation extends Animation2 {
    private final MapEngine engine;
    private GeoPoint from;
    private GeoPoint to;

    CameraAnimation(MapEngine engine) {
        this.engine = engine;
    }

    @Override
    public boolean start(GeoPoint from, GeoPoint to) {
        this.from = from;
        this.to = to;
        return super.start(from, to);
    }

    @Override
    protected void applyFrame(float progress, Interpolator interpolator) {
        float p = interpolator.getInterpolation(progress);
        engine.setCameraTarget(new GeoPoint(
                Math.round(from.getLatitudeE6() + (to.getLatitudeE6() - from.getLatitudeE6()) * p),
                Math.round(from.getLongitudeE6() + (to.getLongitudeE6() - from.getLongitudeE6()) * p)));
        if (frameListener != null) {
            frameListener.onAnimationFrame(progress);
        }
    }
}

// Stand-in for the map SDK's Projection (maps are not rebuilt): screen and map points for a camera
// over a view of the given size, in Web Mercator with 256 px tiles.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.VisibleRegion;

public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    static double mercatorX(double longitude) {
        return (longitude + 180d) / 360d;
    }

    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private double scale() {
        return 256d * Math.pow(2, camera.zoom);
    }

    /**
     * The camera's bearing and tilt are ignored, so points land as on a flat, north-up map; the
     * SDK's projection follows rotation and tilt.
     */
    public Point toScreenLocation(LatLng latLng) {
        double x = (mercatorX(latLng.longitude) - mercatorX(camera.target.longitude)) * scale() + width / 2d;
        double y = (mercatorY(latLng.latitude) - mercatorY(camera.target.latitude)) * scale() + height / 2d;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double mx = mercatorX(camera.target.longitude) + (point.x - width / 2d) / scale();
        double my = mercatorY(camera.target.latitude) + (point.y - height / 2d) / scale();
        double longitude = mx * 360d - 180d;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(latitude, longitude);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng southwest = fromScreenLocation(new Point(0, height));
        LatLng northeast = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }
}

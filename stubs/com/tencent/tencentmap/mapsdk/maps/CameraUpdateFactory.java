// Stand-in for the map SDK's CameraUpdateFactory (maps are not rebuilt): camera changes to a point,
// a point and zoom, a zoom, or bounds fitted into the view (Web Mercator, 256 px tiles).
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int w, int h, float min, float max) {
                return new CameraPosition(target, c.zoom, c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int w, int h, float min, float max) {
                return new CameraPosition(target, clamp(zoom, min, max), c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int w, int h, float min, float max) {
                return new CameraPosition(c.target, clamp(zoom, min, max), c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int w, int h, float min, float max) {
                return position;
            }
        };
    }

    /** Centres the bounds and takes the largest zoom at which they fit inside the padded view. */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int left, final int right,
                                                   final int top, final int bottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int w, int h, float min, float max) {
                double spanX = Projection.mercatorX(bounds.northeast.longitude) - Projection.mercatorX(bounds.southwest.longitude);
                double spanY = Projection.mercatorY(bounds.southwest.latitude) - Projection.mercatorY(bounds.northeast.latitude);
                int fitW = Math.max(1, w - left - right);
                int fitH = Math.max(1, h - top - bottom);
                double zoom = max;
                if (spanX > 0 || spanY > 0) {
                    double zx = spanX > 0 ? Math.log(fitW / (spanX * 256)) / Math.log(2) : max;
                    double zy = spanY > 0 ? Math.log(fitH / (spanY * 256)) / Math.log(2) : max;
                    zoom = Math.min(zx, zy);
                }
                return new CameraPosition(bounds.getCenter(), clamp((float) zoom, min, max), c.tilt, c.bearing);
            }
        };
    }
}

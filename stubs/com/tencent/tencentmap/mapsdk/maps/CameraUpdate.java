// Stand-in for the map SDK's CameraUpdate (maps are not rebuilt): a change to the camera, applied
// by TencentMap.moveCamera/animateCamera.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public abstract class CameraUpdate {
    abstract CameraPosition apply(CameraPosition current, int width, int height, float minZoom, float maxZoom);

    static float clamp(float zoom, float minZoom, float maxZoom) {
        return Math.max(minZoom, Math.min(maxZoom, zoom));
    }
}

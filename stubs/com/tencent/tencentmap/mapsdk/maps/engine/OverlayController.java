// Stand-in for the Tencent map engine (not here): the overlays on the map, drawn in z order and
// hit-tested from the top.
package com.tencent.tencentmap.mapsdk.maps.engine;

import com.tencent.map.lib.element.MapElement;

public interface OverlayController {
    void add(MapElement element);

    void remove(MapElement element);

    /** The topmost element at the screen point, or null. */
    MapElement hit(float x, float y);

    void drawAll();
}

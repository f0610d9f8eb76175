// Stand-in for the Tencent map SDK (not here): the app's listener of map gestures.
package com.tencent.tencentmap.mapsdk.maps.engine;

public interface MapGestureListener {
    boolean onDoubleTap(float x, float y);
    boolean onDown(float x, float y);
    boolean onLongPress(float x, float y);
    boolean onScroll(float x, float y);
    boolean onSingleTap(float x, float y);
    boolean onFling(float x, float y);
    boolean onUp(float x, float y);
    void onMapStable();
}

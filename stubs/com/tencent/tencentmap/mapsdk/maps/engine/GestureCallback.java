// Stand-in for the Tencent map engine (not here): the gestures the map view recognises.
package com.tencent.tencentmap.mapsdk.maps.engine;

import android.graphics.PointF;

public interface GestureCallback {
    boolean onTouchCancel();
    void onGestureEnd();
    boolean handleDoubleTap(float x, float y);
    boolean handleDown(float x, float y);
    boolean onTwoFingerStart();
    boolean handleLongPress(float x, float y);
    boolean onTwoFingerScroll(PointF first, PointF second, double dx, double dy);
    boolean onRotate(float angle);
    boolean onTilt(float x, float y);
    boolean handleScroll(float x, float y);
    boolean onZoomStart(float x, float y);
    boolean onZoomMove(float x, float y);
    boolean onZoomEnd(float x, float y);
    boolean handleSingleTap(float x, float y);
    boolean handleFling(float x, float y);
    boolean onTwoFingerFling(PointF first, PointF second, float velocity);
    boolean onTwoFingerEnd();
    boolean handleUp(float x, float y);
}

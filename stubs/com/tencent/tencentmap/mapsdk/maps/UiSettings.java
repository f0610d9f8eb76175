// Stand-in for the map SDK's UiSettings (maps are not rebuilt): the map's controls as switches.
package com.tencent.tencentmap.mapsdk.maps;

/**
 * Each switch is only stored and nothing on screen changes; the SDK's UiSettings shows, hides or
 * enables the map's controls and gestures.
 */
public class UiSettings {
    private boolean rotateGesturesEnabled = true;
    private boolean compassEnabled = true;
    private boolean myLocationButtonEnabled;
    private boolean zoomControlsEnabled = true;
    private boolean scaleViewEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private final int[] scaleViewMargins = new int[4];
    private int scaleViewPosition;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setScaleViewEnabled(boolean enabled) {
        scaleViewEnabled = enabled;
    }

    public boolean isScaleViewEnabled() {
        return scaleViewEnabled;
    }

    /** Places the scale bar: a position code and its margins (left, top, bottom, right; -1 keeps one). */
    public void setScaleViewPositionWithMargin(int position, int top, int bottom, int left, int right) {
        scaleViewPosition = position;
        int[] values = {left, top, bottom, right};
        for (int i = 0; i < 4; i++) {
            if (values[i] >= 0) {
                scaleViewMargins[i] = values[i];
            }
        }
    }

    /** The scale bar's bottom margin in pixels. */
    public int getScaleViewBottomMargin() {
        return scaleViewMargins[2];
    }

    public int getScaleViewPosition() {
        return scaleViewPosition;
    }
}

/*
 * Holds a title's horizontal bounds in pixels. centerX uses integer division, so 101..200 gives
 * 150.
 */
package com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.model;

/**
 * Where a title sits in the strip, in pixels.
 */
public class PositionData {
    public int left;
    public int right;

    public int width() {
        return right - left;
    }

    public int centerX() {
        return left + width() / 2;
    }
}

// Stand-in for the Tencent map engine (not here): a circle as the engine draws it.
package com.tencent.map.lib.mapstructure;

public class CircleInfo {
    public int zIndex;
    public int borderColor;
    public int borderWidth;
    public int fillColor;
    public float radius;
    public int centerX;
    public int centerY;
    public boolean isVisible;
    public int level;

    public CircleInfo copy() {
        CircleInfo c = new CircleInfo();
        c.zIndex = zIndex; c.borderColor = borderColor; c.borderWidth = borderWidth; c.fillColor = fillColor;
        c.radius = radius; c.centerX = centerX; c.centerY = centerY; c.isVisible = isVisible; c.level = level;
        return c;
    }
}

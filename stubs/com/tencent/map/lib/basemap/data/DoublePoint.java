// Stand-in for the Tencent map engine (not here): a screen point.
package com.tencent.map.lib.basemap.data;

public class DoublePoint {
    public double x;
    public double y;

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}

// Stand-in for the map SDK's Circle (maps are not rebuilt): a circle on the map (radius in metres).
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public final class Circle {
    private final CircleOptions options;
    private final List<Circle> owner;

    public Circle(CircleOptions options, List<Circle> owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public void setCenter(LatLng center) {
        options.center(center);
    }

    public double getRadius() {
        return options.getRadius();
    }

    public void setRadius(double radius) {
        options.radius(radius);
    }

    public void remove() {
        owner.remove(this);
    }
}

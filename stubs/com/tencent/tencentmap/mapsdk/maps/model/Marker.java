// Stand-in for the map SDK's Marker (maps are not rebuilt): a marker on the map, its state kept in
// its options; remove() takes it off the map.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;
    private Object tag;
    private boolean removed;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        options.position(position);
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
    }

    public void setAnchor(float u, float v) {
        options.anchor(u, v);
    }

    public float getZIndex() {
        return options.getZIndex();
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
    }

    public float getAlpha() {
        return options.getAlpha();
    }

    public void setAlpha(float alpha) {
        options.alpha(alpha);
    }

    public boolean isVisible() {
        return options.isVisible();
    }

    public void setVisible(boolean visible) {
        options.visible(visible);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /**
     * This stub only sets a flag and draws nothing, unlike the map SDK, which shows the marker's
     * info window on the map.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            owner.remove(this);
        }
    }

    public boolean isRemoved() {
        return removed;
    }
}

// Stand-in for the Tencent map engine (not here): the common style of an overlay; a change marks
// it for the engine's next commit.
package com.tencent.tencentmap.mapsdk.maps.engine;

import android.graphics.Rect;

public abstract class MapOverlay {
    protected boolean needsUpdate;
    protected boolean visible = true;
    protected float zIndex;
    protected int strokeColor;
    protected float strokeWidth;
    protected int fillColor;
    protected int level;

    public abstract Rect getBounds(DrawContext drawContext);

    public abstract void onUpdate(RenderContext renderContext, DrawContext drawContext);

    public abstract boolean onTouch(DrawContext drawContext, float x, float y);

    public void setStrokeWidth(float strokeWidth) { this.strokeWidth = strokeWidth; needsUpdate = true; }
    public void setStrokeColor(int strokeColor) { this.strokeColor = strokeColor; needsUpdate = true; }
    public void setFillColor(int fillColor) { this.fillColor = fillColor; needsUpdate = true; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; needsUpdate = true; }
    public void setLevel(int level) { this.level = level; needsUpdate = true; }
}

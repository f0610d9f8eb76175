/*
 * Image view whose clip and border are rounded rectangles with one corner radius, read from the
 * roundBorderRadius attribute and defaulting to 10 pixels. Each overridden builder resets the Path
 * it receives and then adds the rounded rectangle to it.
 */
package com.nio.debug.sdk.ui.views.roundimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.nio.debug.sdk.R;

public class RoundImageView extends HoverImageView {

    private float borderRadius = 10f;

    /**
     * Without attributes, setup is skipped, so the radius stays at 10.
     */
    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    @Override
    public void buildBorderPath(Path borderPath) {
        borderPath.reset();
        float halfWidth = getBorderWidth() * 0.5f;
        int width = getWidth();
        int height = getHeight();
        // Caps the radius at half the shorter side, so a 60×40 view with radius 30 uses 20; the
        // capped value is written back to the field, and later calls start from it.
        borderRadius = Math.min(borderRadius, Math.min(width, height) * 0.5f);
        // Inset by half the stroke width so that a stroke centred on the path stays inside the
        // view bounds.
        RectF rect = new RectF(halfWidth, halfWidth, width - halfWidth, height - halfWidth);
        borderPath.addRoundRect(rect, borderRadius, borderRadius, Path.Direction.CW);
    }

    @Override
    public void buildRoundPath(Path roundPath) {
        roundPath.reset();
        int width = getWidth();
        int height = getHeight();
        borderRadius = Math.min(borderRadius, Math.min(width, height) * 0.5f);
        // The clip uses the full bounds, not the inset used for the border.
        RectF rect = new RectF(0f, 0f, width, height);
        roundPath.addRoundRect(rect, borderRadius, borderRadius, Path.Direction.CW);
    }

    protected void setup(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // getDimension converts the attribute to pixels and falls back to the current radius when
        // the attribute is absent.
        borderRadius = a.getDimension(R.styleable.RoundImageView_roundBorderRadius, borderRadius);
        a.recycle();
    }
}

/*
 * Draws two arcs in onDraw: a full circle in the ring colour, and over it the progress arc
 * starting at the top. Every setter stores its value and calls invalidate, so the next draw picks
 * it up.
 */
package com.nio.vomuicore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring: the whole circle in the ring colour, and from the top, clockwise, the share
 * progress / max in the progress colour.
 */
public class RingProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;
    private int ringColor = 0xFFE5E5E5;
    private int ringProgressColor = 0xFF00BEBE;

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getRingProgressColor() {
        return ringProgressColor;
    }

    public void setRingColor(int color) {
        ringColor = color;
        invalidate();
    }

    public void setRingProgressColor(int color) {
        ringProgressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the shorter side, so a 120 by 160 px view gets a 10 px
        // stroke.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        // Insetting the oval by half the stroke keeps the stroke's outer edge inside the view.
        // Here the oval runs from 5 to 115 across and from 5 to 155 down, so a view that is not
        // square draws an ellipse.
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(ringColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(ringProgressColor);
        // -90 degrees is twelve o'clock and the sweep runs clockwise: progress 25 of max 100
        // sweeps 90 degrees, to three o'clock. A max of 0 or less draws no arc instead of dividing
        // by zero.
        canvas.drawArc(oval, -90, max <= 0 ? 0 : 360f * progress / max, false, paint);
    }
}

/*
 * Draws the indicator as one rounded rectangle whose bounds are recomputed on every scroll
 * callback. onPositionDataProvide stores the title bounds. onPageScrolled then blends the current
 * and next title's span, sets the vertical band from the view height, picks a colour and requests
 * a redraw. onDraw only paints lineRect, and the setters only store values, so a new style shows
 * on the next scroll or on applyStyle.
 */
package com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

/**
 * A rounded line under the current title, moving with the swipe: in MODE_EXACTLY it keeps its
 * line width, centred on the title; otherwise it spans the title less xOffset at each end.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * getLineRect hands out this same object. Its fields stay at zero, so nothing visible is
     * drawn, until a scroll arrives with positions.
     */
    private final RectF lineRect = new RectF();
    private List<PositionData> positions;
    private List<Integer> colors;
    private float lineHeight;
    private float lineWidth;
    private float xOffset;
    private float yOffset;
    private float roundRadius;
    private int mode = MODE_MATCH_EDGE;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Redraws with the settings made so far.
     */
    public void applyStyle() {
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    public RectF getLineRect() {
        return lineRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        // Both indexes are clamped to the last title. On the last page current and next are then
        // the same title, so the line stays still.
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        float currentLeft;
        float currentRight;
        float nextLeft;
        float nextRight;
        // For example, with lineWidth 40 and a title from 100 to 200 the centre is 150, so the
        // line spans 130 to 170 whatever the title's width.
        if (mode == MODE_EXACTLY) {
            currentLeft = current.centerX() - lineWidth / 2;
            currentRight = current.centerX() + lineWidth / 2;
            nextLeft = next.centerX() - lineWidth / 2;
            nextRight = next.centerX() + lineWidth / 2;
        } else {
            // In other modes xOffset is cut from both ends, so a title from 100 to 200 with
            // xOffset 10 gives 110 to 190.
            currentLeft = current.left + xOffset;
            currentRight = current.right - xOffset;
            nextLeft = next.left + xOffset;
            nextRight = next.right - xOffset;
        }
        // With current 110..190, next 210..330 and positionOffset 0.5, the line spans 160 to 260.
        lineRect.left = currentLeft + (nextLeft - currentLeft) * positionOffset;
        lineRect.right = currentRight + (nextRight - currentRight) * positionOffset;
        // The line sits yOffset above the bottom edge and grows lineHeight upward.
        lineRect.bottom = getHeight() - yOffset;
        lineRect.top = lineRect.bottom - lineHeight;
        if (colors != null && !colors.isEmpty()) {
            // Colours cycle by page index, so with two colours pages 0, 2 and 4 share the first.
            // The colour switches at once rather than blending.
            paint.setColor(colors.get(position % colors.size()));
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        this.positions = dataList;
    }
}

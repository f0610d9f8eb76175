/*
 * Draws one dot per page of a ViewPager and listens to that pager for page changes. setViewPager
 * must come first: it registers the listener, reads the page count and current page, and stores
 * the pager that onPageSelected reads. Each page change stores the new page and starts a
 * PendingRetreatAnimator. That animator writes the span edges and dot fills back through the
 * static setters, and onDraw paints only from these fields.
 */
package com.calrario.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

/**
 * A row of dots, one a page of its pager; the current page's dot is filled. When the page changes,
 * the filled span stretches over the dots passed and retreats onto the new page's dot.
 */
public class DotsPageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final float dotRadius;
    private final float gap;
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int pageCount;
    private int currentPage;
    /**
     * Fill of each dot, 0 to 1, drawn as alpha; setPageCount reallocates it, so its length matches
     * any page count of zero or more.
     */
    private float[] dotFractions = new float[0];
    /**
     * Span edges in pixels; the span is drawn only while both are zero or more, so -1 keeps it
     * hidden.
     */
    private float retreatLeft = -1f;
    private float retreatRight = -1f;
    private Animator retreatAnimation;

    public DotsPageIndicator(Context context) {
        this(context, null);
    }

    public DotsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 4 * density;
        gap = 8 * density;
        unselectedPaint.setColor(0x4DFFFFFF);
        selectedPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        setPageCount(viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount());
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    private void setPageCount(int count) {
        pageCount = count;
        dotFractions = new float[Math.max(count, 0)];
        requestLayout();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Each dot takes its diameter plus the gap. At density 2 (radius 8, gap 16) with no padding,
     * dot 0 sits at 8 and dot 2 at 8 + 2 × 32 = 72.
     */
    float dotCenterX(int index) {
        return getPaddingLeft() + dotRadius + index * (2 * dotRadius + gap);
    }

    @Override
    public void onPageSelected(int position) {
        // The adapter's count is read again, so dots added or removed since setViewPager are
        // picked up before the position is checked.
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() != pageCount) {
            setPageCount(viewPager.getAdapter().getCount());
        }
        // Reselecting the same page, or a position past the dots, changes nothing and starts no
        // animation.
        if (position == currentPage || position >= pageCount) {
            return;
        }
        int was = currentPage;
        currentPage = position;
        // Started before it is kept, so its start cancels the one still running.
        Animator retreat = new DotsPageIndicator$PendingRetreatAnimator(this, was, position);
        retreat.start();
        retreatAnimation = retreat;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    static void cancelAnimations(DotsPageIndicator indicator) {
        if (indicator.retreatAnimation != null && indicator.retreatAnimation.isRunning()) {
            indicator.retreatAnimation.cancel();
        }
    }

    static void clearDotFractions(DotsPageIndicator indicator) {
        Arrays.fill(indicator.dotFractions, 0f);
    }

    static void setDotFraction(DotsPageIndicator indicator, int index, float fraction) {
        if (index >= 0 && index < indicator.dotFractions.length) {
            indicator.dotFractions[index] = fraction;
        }
    }

    static void setRetreatLeft(DotsPageIndicator indicator, float left) {
        indicator.retreatLeft = left;
    }

    static void setRetreatRight(DotsPageIndicator indicator, float right) {
        indicator.retreatRight = right;
    }

    float getRetreatLeft() {
        return retreatLeft;
    }

    float getRetreatRight() {
        return retreatRight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width covers every dot plus the gaps between them; at density 2, three dots need 3 ×
        // 16 + 2 × 16 = 80 pixels plus padding.
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + pageCount * 2 * dotRadius + Math.max(pageCount - 1, 0) * gap);
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * dotRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + dotRadius;
        for (int i = 0; i < pageCount; i++) {
            canvas.drawCircle(dotCenterX(i), cy, dotRadius, unselectedPaint);
            if (dotFractions[i] > 0f) {
                // A dot being passed over fills by its fraction.
                selectedPaint.setAlpha((int) (255 * Math.min(dotFractions[i], 1f)));
                canvas.drawCircle(dotCenterX(i), cy, dotRadius, selectedPaint);
                // Alpha goes back to full because the same paint draws the span and the current
                // dot next.
                selectedPaint.setAlpha(255);
            }
        }
        // The span is drawn after the dots so it covers them, and its rounded ends use the dot
        // radius so it matches a dot at each edge.
        if (retreatLeft >= 0f && retreatRight >= 0f) {
            canvas.drawRoundRect(retreatLeft - dotRadius, cy - dotRadius, retreatRight + dotRadius, cy + dotRadius, dotRadius, dotRadius, selectedPaint);
        }
        if (currentPage < pageCount) {
            canvas.drawCircle(dotCenterX(currentPage), cy, dotRadius, selectedPaint);
        }
    }
}

/*
 * Measures each child, then places them in rows, moving to a new row when the next child would
 * pass the right padding edge. onMeasure and onLayout repeat the same row walk, so a change to the
 * wrapping rule must be made in both or children will be placed outside the measured height.
 */
package com.nio.so.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays children out left to right, wrapping to a new row when one does not fit. */
public class FlowLayout extends ViewGroup {
    /**
     * Gap in pixels between children in a row and between rows: 6 dp.
     */
    private final int spacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test keeps a child wider than the whole row on a row of its own instead of
            // wrapping forever. For example, with 300 px available, three 120-px children reach x
            // = 252 after two. 252 + 120 > 300, so the third starts a new row.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // x always holds the trailing spacing after the last child. That only matters for the
            // next overflow test, not for the size.
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The width is whatever the parent offered. The height is all finished rows plus the last
        // row's height and the vertical padding, limited by the height spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void addView(View child, LayoutParams params) {
        // Parameters are copied to plain width and height params, so margins from other layout
        // types are dropped.
        super.addView(child, params == null ? generateDefaultLayoutParams() : new LayoutParams(params));
    }
}

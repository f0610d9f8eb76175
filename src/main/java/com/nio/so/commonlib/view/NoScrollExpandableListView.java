/*
 * ExpandableListView that measures to the full height of all its rows instead of scrolling, so an
 * outer scroll view can scroll it.
 */
package com.nio.so.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/** An expandable list that takes the height of all its rows, for use inside a scroll view. */
public class NoScrollExpandableListView extends ExpandableListView {

    public NoScrollExpandableListView(Context context) {
        super(context);
    }

    public NoScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest size it
        // can carry. AT_MOST with that size lets the list report the height of every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

/*
 * Rebuilds a vertical list of small grey TextViews from a list of tip strings, prefixing each with
 * "* " while starShow is on.
 */
package com.nio.vomorderuisdk.feature.order.details.view.cardetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A block of tip lines, each led by a star when the star is shown.
 */
public class CommonTipsView extends LinearLayout {
    private boolean starShow = true;

    public CommonTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Takes effect only on the next updateView; lines already built keep their prefix.
     */
    public void setStarShow(boolean starShow) {
        this.starShow = starShow;
    }

    public void updateView(List<String> tips) {
        removeAllViews();
        for (String tip : tips) {
            TextView line = new TextView(getContext());
            // The one-argument setTextSize is in sp, so this is 12sp.
            line.setTextSize(12);
            line.setTextColor(0xFF999999);
            line.setText(starShow ? "* " + tip : tip);
            addView(line);
        }
    }
}

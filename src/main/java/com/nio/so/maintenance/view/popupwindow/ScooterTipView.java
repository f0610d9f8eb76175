/*
 * Shows a full-width popup holding one padded white text panel. The panel shows the given tip, or
 * the string resource when tip is null. The panel's touch listener is
 * ScooterTipView$$Lambda$1.listener, and handleTouch returns true for every event.
 */
package com.nio.so.maintenance.view.popupwindow;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nio.so.maintenance.R;

/** The scooter (courtesy car) tip; its panel keeps touches to itself. */
public class ScooterTipView extends PopupWindow {

    public ScooterTipView(Context context, String tip) {
        super(context);
        TextView content = new TextView(context);
        content.setBackgroundColor(0xFFFFFFFF);
        content.setPadding(40, 40, 40, 40);
        // Only null falls back to the resource; an empty tip is shown as it is.
        content.setText(tip == null ? context.getString(R.string.maintenance_scooter_tip) : tip);
        content.setOnTouchListener(ScooterTipView$$Lambda$1.listener);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lets the popup receive touches that land outside its own window.
        setOutsideTouchable(true);
    }

    /** Touches on the panel are consumed, so they do not reach the screen beneath. */
    static boolean handleTouch(View view, MotionEvent event) {
        return true;
    }
}

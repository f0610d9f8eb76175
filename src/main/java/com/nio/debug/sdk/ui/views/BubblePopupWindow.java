/*
 * Builds its content as a single TextView with the given text, colours and padding, and sizes the
 * window to wrap that text. A touch outside the bubble closes it.
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nio.debug.sdk.R;

/**
 * A bubble by a view holding one action (the detail's copy of a comment); a tap on it
 * (BubblePopupWindow$$Lambda$1) closes it and runs the action.
 */
public class BubblePopupWindow extends PopupWindow {
    private final View.OnClickListener action;

    public BubblePopupWindow(Context context, int textRes, View.OnClickListener action) {
        super(context);
        this.action = action;
        TextView content = new TextView(context);
        content.setText(textRes);
        content.setTextColor(context.getColor(R.color.WE1));
        content.setBackgroundResource(R.color.BK2);
        // Padding is given in raw pixels, so the bubble's inner space changes with screen density.
        content.setPadding(24, 12, 24, 12);
        content.setOnClickListener(new BubblePopupWindow$$Lambda$1(this));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    final void onContentClick(View view) {
        // The bubble is dismissed before the action runs, so it is already closed even if the
        // action throws.
        dismiss();
        action.onClick(view);
    }
}

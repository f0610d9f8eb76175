/*
 * Builds a white vertical list with one text row per type. A tap records the type, tints that row,
 * and posts a GarageTypePickerView$$Lambda$4 on the list 150 ms later. handleDelayedAction then
 * closes the popup and reports the choice. The popup is full width and as tall as its content.
 */
package com.nio.so.maintenance.view.popupwindow;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/** Picks a garage type; the choice is shown briefly, then the picker closes and reports it. */
public class GarageTypePickerView extends PopupWindow {

    public interface OnPickListener {
        void onPicked(String type);
    }

    private final LinearLayout list;
    private final OnPickListener listener;
    /**
     * The last tapped type, null until a row is tapped.
     */
    private String picked;

    public GarageTypePickerView(Context context, List<String> types, OnPickListener listener) {
        super(context);
        this.listener = listener;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        for (String type : types) {
            TextView row = new TextView(context);
            row.setPadding(40, 30, 40, 30);
            row.setText(type);
            row.setOnClickListener(v -> {
                picked = type;
                row.setTextColor(0xFF00BCBC);
                // The 150 ms delay lets the tint show before the popup closes.
                list.postDelayed(new GarageTypePickerView$$Lambda$4(this), 150);
            });
            list.addView(row);
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    void handleDelayedAction() {
        // The popup is dismissed first, then the pick is reported. With no listener or no pick,
        // the call only dismisses.
        dismiss();
        if (listener != null && picked != null) {
            listener.onPicked(picked);
        }
    }
}

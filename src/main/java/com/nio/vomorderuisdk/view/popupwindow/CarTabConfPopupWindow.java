/*
 * A popup whose only content is a TextView. Tapping the text closes the popup and then calls
 * IDeleteConfListener.deleteConf. The window wraps its content, and taps outside it close it.
 * getDeleteView exposes the text view to callers.
 */
package com.nio.vomorderuisdk.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.niohouse.orderuisdk.R;

/**
 * The menu of a saved configuration on the car tab: one entry, delete it, which closes the menu
 * and tells the listener.
 */
public class CarTabConfPopupWindow extends PopupWindow {

    public interface IDeleteConfListener {
        void deleteConf();
    }

    private final TextView deleteView;

    public CarTabConfPopupWindow(Context context, IDeleteConfListener listener) {
        super(context);
        deleteView = new TextView(context);
        // 12 dp converted to pixels, doubled for the sides; at density 3.0 that is 72 px left and
        // right and 36 px top and bottom.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        deleteView.setPadding(padding * 2, padding, padding * 2, padding);
        deleteView.setText(R.string.app_car_tab_delete_conf);
        deleteView.setBackgroundColor(0xFFFFFFFF);
        deleteView.setTextColor(0xFF222222);
        deleteView.setOnClickListener(v -> {
            // Dismissed before the callback, so the listener sees the popup already closed; a null
            // listener just closes it.
            dismiss();
            if (listener != null) {
                listener.deleteConf();
            }
        });
        setContentView(deleteView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With outside touches and focus both on, a tap outside the popup or the back key closes
        // it.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public View getDeleteView() {
        return deleteView;
    }
}

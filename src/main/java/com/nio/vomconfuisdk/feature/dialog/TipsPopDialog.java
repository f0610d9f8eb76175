/*
 * Builds one text view and one non-focusable PopupWindow around it at construction. setTips
 * changes the text, and show places the window relative to an anchor view. The same window is
 * reused for every tip.
 */
package com.nio.vomconfuisdk.feature.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nio.vomuicore.utils.DeviceUtil;

/** A small pop-up with an option's note, shown beside the tip icon; a tap outside closes it. */
public class TipsPopDialog {
    private final PopupWindow popupWindow;
    private final TextView tipsView;

    public TipsPopDialog(Context context) {
        tipsView = new TextView(context);
        tipsView.setTextColor(Color.WHITE);
        tipsView.setPadding(DeviceUtil.dp2px(10), DeviceUtil.dp2px(6), DeviceUtil.dp2px(10), DeviceUtil.dp2px(6));
        tipsView.setBackgroundColor(0xCC323A45);
        // Not focusable, so the window underneath keeps key input while the tip is up.
        popupWindow = new PopupWindow(tipsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setOutsideTouchable(true);
        // A colour of 0 is fully transparent, so only the text view's own background shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setTips(String tips) {
        tipsView.setText(tips);
    }

    public String getTips() {
        return tipsView.getText().toString();
    }

    /** Above the anchor, shifted right by xOffsetDp. */
    public void show(View anchor, int xOffsetDp) {
        // A drop-down sits just below the anchor; shifting it up by twice the anchor's height puts
        // its top one anchor height above the anchor's top. When dp2px(xOffsetDp) equals the
        // anchor's width, the left edges line up.
        popupWindow.showAsDropDown(anchor, DeviceUtil.dp2px(xOffsetDp) - anchor.getWidth(), -anchor.getHeight() * 2);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }
}

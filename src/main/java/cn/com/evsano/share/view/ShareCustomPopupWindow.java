/*
 * Builds and shows a bottom sheet from two lists of entries. The Builder collects the activity,
 * both lists and two optional callbacks. show() inflates the layout, fills each row through
 * fillRow, wires the cancel button and then displays the window, so every setter must be called
 * before show(). A tap on an entry goes first to the item listener and then closes the window.
 * When a window callback is set, every close reaches it, whatever caused the close.
 */
package cn.com.evsano.share.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.evsano.share.R;
import cn.com.evsano.share.adapter.ItemClickListener;
import cn.com.evsano.share.data.ShareItemBean;
import cn.com.evsano.share.iinterface.IShareWindowCallback;

import java.util.List;

/**
 * The share panel at the bottom of the screen: a row of share channels, a row of more actions and a
 * cancel button. A tap on an entry tells the item listener and closes the panel.
 */
public class ShareCustomPopupWindow extends PopupWindow {

    private ShareCustomPopupWindow(View content) {
        // Full screen width and as tall as its content; the last argument makes it focusable, so
        // it gets the back key and taps before the activity does.
        super(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With a background set, a touch outside the panel closes it.
        setOutsideTouchable(true);
    }

    public static class Builder {
        private final Activity activity;
        private List<ShareItemBean> channelItems;
        private List<ShareItemBean> moreItems;
        private IShareWindowCallback shareWindowCallback;
        private ItemClickListener itemClickListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setChannelItems(List<ShareItemBean> channelItems) {
            this.channelItems = channelItems;
            return this;
        }

        public Builder setMoreItems(List<ShareItemBean> moreItems) {
            this.moreItems = moreItems;
            return this;
        }

        public Builder setShareWindowCallback(IShareWindowCallback shareWindowCallback) {
            this.shareWindowCallback = shareWindowCallback;
            return this;
        }

        public Builder setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        /**
         * Each call inflates and shows a new window and returns it, so the caller can dismiss it
         * later.
         */
        public ShareCustomPopupWindow show() {
            View content = LayoutInflater.from(activity).inflate(R.layout.share_custom_popup_window, null);
            final ShareCustomPopupWindow window = new ShareCustomPopupWindow(content);
            // Either list may be null or empty; fillRow then hides that row instead of leaving a
            // blank strip.
            fillRow(window, (LinearLayout) content.findViewById(R.id.share_channel_row), channelItems);
            fillRow(window, (LinearLayout) content.findViewById(R.id.share_more_row), moreItems);
            content.findViewById(R.id.share_cancel).setOnClickListener(v -> window.dismiss());
            if (shareWindowCallback != null) {
                // Fires for every close: cancel, an entry tap, a touch outside or the back key.
                window.setOnDismissListener(shareWindowCallback::onDismiss);
            }
            // Anchored to the activity's decor view, so the activity must already have a window;
            // BOTTOM gravity with zero offsets pins the panel to the bottom edge.
            window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            return window;
        }

        private void fillRow(ShareCustomPopupWindow window, LinearLayout row, List<ShareItemBean> items) {
            // A null or empty list sets the row to GONE, so it takes no space.
            if (items == null || items.isEmpty()) {
                row.setVisibility(View.GONE);
                return;
            }
            for (int i = 0; i < items.size(); i++) {
                final ShareItemBean item = items.get(i);
                // position is the index within this row only, so the first channel and the first
                // more-action both report 0; the listener tells them apart by the item.
                final int position = i;
                // Inflated against the row so it takes the row's layout params, but it isn't
                // attached until addView below.
                View entry = LayoutInflater.from(activity).inflate(R.layout.share_item_view, row, false);
                ((ImageView) entry.findViewById(R.id.share_item_icon)).setImageResource(item.getImageResource());
                ((TextView) entry.findViewById(R.id.share_item_text)).setText(item.getTextResource());
                // The listener runs before dismiss, so it still sees the panel open and the tapped
                // view attached; the window callback's onDismiss comes after it.
                entry.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, item, position);
                    }
                    window.dismiss();
                });
                row.addView(entry);
            }
        }
    }
}

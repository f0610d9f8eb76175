/*
 * ShareAtBottomBuilder collects settings and forwards the share list to ShareAtBottomBuilderV2;
 * show wires one tap handler into that builder and then shows it.
 */
package cn.com.evsano.share;

import android.app.Activity;
import android.view.View;

import cn.com.evsano.share.data.ShareData;
import cn.com.evsano.share.data.ShareItemBean;
import cn.com.evsano.share.iinterface.IShareCallback;

import java.util.List;

/** The share panels of the app. */
public class ShareController {

    /** A tap on a channel of the panel: true lets the panel share through it, false means handled. */
    public interface OnItemClickListener {
        boolean onItemClick(View view, ShareItemBean item, int position);
    }

    /**
     * The panel at the bottom with the given channels. A channel the listener lets through is
     * shared by its social app; none is on the device here, so the callback hears it failed.
     */
    public static class ShareAtBottomBuilder {
        private final ShareAtBottomBuilderV2 builder;
        private IShareCallback shareCallback;
        private OnItemClickListener itemClickListener;

        public ShareAtBottomBuilder(Activity activity) {
            builder = new ShareAtBottomBuilderV2(activity);
        }

        public ShareAtBottomBuilder setShareList(List<ShareData> list) {
            builder.setShareDataList(list);
            return this;
        }

        public ShareAtBottomBuilder setShareCallback(IShareCallback callback) {
            this.shareCallback = callback;
            return this;
        }

        public ShareAtBottomBuilder setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
            return this;
        }

        /**
         * The handler is installed only here and reads the fields at tap time, so the listener and
         * callback may be set in any order, and a setter called after show still takes effect.
         */
        public void show() {
            builder.setItemClickListener((view, item, position) -> {
                // A listener returning false ends the tap; with no listener, or a true result, the
                // callback gets onShareFail with the item's channel and a null second argument.
                if (itemClickListener != null && !itemClickListener.onItemClick(view, item, position)) {
                    return;
                }
                if (shareCallback != null) {
                    shareCallback.onShareFail(item.getShareData().channel, null);
                }
            });
            builder.show();
        }
    }
}

// Stand-in for the company widget library's share panel (com.nio.widget.share), which is not
// served: a plain dialog listing the options' titles; a tap goes to the listener by alias, or, with
// no listener, runs the option's share action on the share data and tells the share callback.
package com.nio.widget.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.nio.widget.share.interfaces.OnNSWidgetItemClickListener;

public class NioShareWidget {
    private final Activity activity;
    private final NSOption[] options;
    private OnNSWidgetItemClickListener listener;
    private Object shareData;
    private com.nio.widget.share.interfaces.NSShareCallback shareCallback;

    private NioShareWidget(Activity activity, NSOption[] options) {
        this.activity = activity;
        this.options = options;
    }

    public NioShareWidget setListener(OnNSWidgetItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public Dialog createDialog() {
        String[] titles = new String[options.length];
        for (int i = 0; i < options.length; i++) {
            titles[i] = options[i].getTitle();
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).setItems(titles, null).create();
        dialog.create();
        dialog.getListView().setOnItemClickListener((parent, view, position, id) -> {
            NSOption option = options[position];
            if (listener == null && option.getAction() != null) {
                boolean shared = option.getAction().share(activity, shareData);
                if (shareCallback != null) {
                    shareCallback.onShareResult(option.getAlias(), shared);
                }
            }
            boolean handled = listener != null && listener.onPlatItemClick(option.getAlias());
            if (!handled) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    public void show() {
        createDialog().show();
    }

    public static class Builder {
        private final Activity activity;
        private NSOption[] options = new NSOption[0];
        private Object shareData;
        private com.nio.widget.share.interfaces.NSShareCallback shareCallback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder itemData(NSOption[] options) {
            this.options = options;
            return this;
        }

        public Builder setOptions(NSOption[] options) {
            return itemData(options);
        }

        public Builder setShareData(Object shareData) {
            this.shareData = shareData;
            return this;
        }

        public Builder setShareCallback(com.nio.widget.share.interfaces.NSShareCallback shareCallback) {
            this.shareCallback = shareCallback;
            return this;
        }

        /** The app's platform keys; the stand-in shares through the system and needs none. */
        public Builder setShareConfig(Object shareConfig) {
            return this;
        }

        public NioShareWidget build() {
            NioShareWidget widget = new NioShareWidget(activity, options);
            widget.shareData = shareData;
            widget.shareCallback = shareCallback;
            return widget;
        }
    }
}

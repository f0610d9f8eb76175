// Stand-in for the company widget library's share panel (com.nio.widget.share), which is not
// served: a plain dialog listing the options' titles; a tap goes to the listener by alias, or, with
// no listener, runs the option's share action on the share data and tells the share callback. The
// platform options (WeChat, moments, save image; each once however often enabled) share what the
// custom provider gives for them through the plain share, and the result listener hears 200 when
// shared, -310 (not installed) when not.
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
    private java.util.Set<String> platforms = new java.util.HashSet<>();
    private com.nio.widget.share.interfaces.NSCustomProvider customProvider;
    private com.nio.widget.share.interfaces.NSResultListener resultListener;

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
            boolean platform = platforms.contains(option.getAlias());
            if (listener == null && (option.getAction() != null || platform)) {
                Object data = platform && customProvider != null ? customProvider.provide(option.getAlias(), shareData) : shareData;
                boolean shared = (platform ? new com.nio.lib.share.core.BaseItemAction() : option.getAction()).share(activity, data);
                if (shareCallback != null) {
                    shareCallback.onShareResult(option.getAlias(), shared);
                }
                if (resultListener != null) {
                    resultListener.onResult(activity, new com.nio.lib.share.core.bean.NioResp(shared ? 200 : -310, shared ? "Shared" : "Not installed"));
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
        private final java.util.LinkedHashMap<String, NSOption> platforms = new java.util.LinkedHashMap<>();
        private final java.util.List<NSOption> custom = new java.util.ArrayList<>();
        private boolean customEnabled;
        private com.nio.widget.share.interfaces.NSCustomProvider customProvider;
        private com.nio.widget.share.interfaces.NSResultListener resultListener;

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

        public Builder enableWeChat() {
            platforms.put("wechatfriend", new NSOption("WeChat", 0, "wechatfriend", NSType.SHARE));
            return this;
        }

        public Builder enableMoments() {
            platforms.put("wechatcircle", new NSOption("Moments", 0, "wechatcircle", NSType.SHARE));
            return this;
        }

        public Builder enableSaveImage() {
            platforms.put("actionSave", new NSOption("Save image", 0, "actionSave", NSType.SHARE));
            return this;
        }

        public Builder addOption(NSOption option) {
            custom.add(option);
            return this;
        }

        /** Shows the options added with addOption. */
        public Builder enableCustomOptions() {
            customEnabled = true;
            return this;
        }

        public Builder setCustomProvider(com.nio.widget.share.interfaces.NSCustomProvider customProvider) {
            this.customProvider = customProvider;
            return this;
        }

        public Builder setResultListener(com.nio.widget.share.interfaces.NSResultListener resultListener) {
            this.resultListener = resultListener;
            return this;
        }

        public NioShareWidget build() {
            java.util.List<NSOption> all = new java.util.ArrayList<>(java.util.Arrays.asList(options));
            all.addAll(platforms.values());
            if (customEnabled) {
                all.addAll(custom);
            }
            NioShareWidget widget = new NioShareWidget(activity, all.toArray(new NSOption[0]));
            widget.shareData = shareData;
            widget.shareCallback = shareCallback;
            widget.platforms = platforms.keySet();
            widget.customProvider = customProvider;
            widget.resultListener = resultListener;
            return widget;
        }

        public void show() {
            build().show();
        }
    }
}

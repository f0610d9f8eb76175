// Stand-in for the company widget library's share panel (com.nio.widget.share), which is not
// served: a plain dialog listing the options' titles; a tap goes to the listener by alias.
package com.nio.widget.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.nio.widget.share.interfaces.OnNSWidgetItemClickListener;

public class NioShareWidget {
    private final Activity activity;
    private final NSOption[] options;
    private OnNSWidgetItemClickListener listener;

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
            boolean handled = listener != null && listener.onPlatItemClick(options[position].getAlias());
            if (!handled) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    public static class Builder {
        private final Activity activity;
        private NSOption[] options = new NSOption[0];

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder itemData(NSOption[] options) {
            this.options = options;
            return this;
        }

        public NioShareWidget build() {
            return new NioShareWidget(activity, options);
        }
    }
}

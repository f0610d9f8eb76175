/*
 * The chained setters only store settings, and create() applies them when it builds the Dialog.
 * Every setter must therefore run before create(); calling one later changes nothing on a dialog
 * that already exists. show() and dismiss() act on the dialog that create() made and do nothing
 * before it exists. The texts and the two listeners are only kept here for a subclass to bind to
 * its layout's views; this class never applies them.
 */
package com.nio.debug.sdk.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Builds the feedback SDK's dialogs: a layout, a style, where and how big its window is, whether
 * it can be cancelled; and holds the texts and button listeners a subclass binds to its views.
 */
public class BDialogHelper {
    protected final Context context;
    protected Dialog dialog;
    protected String title;
    protected String content;
    protected String whiteBtnText;
    protected String greenBtnText;
    protected View.OnClickListener confirmClickListener;
    protected View.OnClickListener secondaryClickListener;
    private int layoutId;
    private int styleId;
    /**
     * A value of -1 means no gravity was set, so create() leaves the window's own gravity
     * unchanged.
     */
    private int gravity = -1;
    /**
     * Both sizes default to wrapping the content. setWidth and setHeight accept pixels or the
     * WindowManager.LayoutParams constants.
     */
    private int width = WindowManager.LayoutParams.WRAP_CONTENT;
    private int height = WindowManager.LayoutParams.WRAP_CONTENT;
    private boolean cancelable = true;

    public BDialogHelper(Context context) {
        this.context = context;
    }

    public BDialogHelper setContentLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public BDialogHelper setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BDialogHelper setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BDialogHelper setWidth(int width) {
        this.width = width;
        return this;
    }

    public BDialogHelper setHeight(int height) {
        this.height = height;
        return this;
    }

    public BDialogHelper setStyle(int styleId) {
        this.styleId = styleId;
        return this;
    }

    public BDialogHelper setTitle(String title) {
        this.title = title;
        return this;
    }

    public BDialogHelper setContent(String content) {
        this.content = content;
        return this;
    }

    public BDialogHelper setWhiteBtnText(String text) {
        this.whiteBtnText = text;
        return this;
    }

    public BDialogHelper setGreenBtnText(String text) {
        this.greenBtnText = text;
        return this;
    }

    public BDialogHelper setConfirmClickListener(View.OnClickListener listener) {
        this.confirmClickListener = listener;
        return this;
    }

    public BDialogHelper setSecondaryClickListener(View.OnClickListener listener) {
        this.secondaryClickListener = listener;
        return this;
    }

    public BDialogHelper create() {
        // styleId is 0 unless setStyle was called. Each create() call builds a new Dialog and
        // replaces the reference to the previous one.
        dialog = new Dialog(context, styleId);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            if (gravity != -1) {
                window.setGravity(gravity);
            }
            // Width and height are always applied, even when they are still their WRAP_CONTENT
            // defaults.
            window.setLayout(width, height);
        }
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        // The isShowing check makes a second dismiss, or a dismiss of a hidden dialog, do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

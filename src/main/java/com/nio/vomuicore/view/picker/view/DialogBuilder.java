/*
 * Collects a dialog's settings through chained setters, as in
 * newDialog(ctx).setCancelable(false).setGravity(Gravity.BOTTOM). BaseDialog and
 * CommonAlertTitleDialog2 read these settings once, while they are constructed. By default a
 * dialog is cancelable and centred.
 */
package com.nio.vomuicore.view.picker.view;

import android.content.Context;
import android.view.Gravity;

/**
 * The settings a vom dialog is built from: its context, whether back and outside taps cancel it,
 * and where the window sits.
 */
public class DialogBuilder {
    private final Context context;
    private boolean cancelable = true;
    private int gravity = Gravity.CENTER;

    /**
     * The constructor is private, so newDialog is the only way to get a builder.
     */
    private DialogBuilder(Context context) {
        this.context = context;
    }

    public static DialogBuilder newDialog(Context context) {
        return new DialogBuilder(context);
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public int getGravity() {
        return gravity;
    }

    /** A short toast on the dialog's screen. */
    public static void showToast(Context context, String message) {
        // This method is static and uses none of a builder's settings.
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}

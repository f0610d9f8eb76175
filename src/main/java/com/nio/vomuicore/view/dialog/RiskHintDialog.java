/*
 * Holds a message and a confirm listener, then builds and shows a new platform AlertDialog on each
 * show call. Later setter calls therefore affect only dialogs shown after them.
 */
package com.nio.vomuicore.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.nio.vomuicore.R;

/**
 * A risk hint: its message and one confirm button, which calls the confirm listener if there is
 * one.
 */
public class RiskHintDialog {
    public interface OnConfirmListener {
        void onConfirm();
    }

    private String message;
    private OnConfirmListener onConfirmListener;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void show(Context context) {
        // The button's label is a string resource; AlertDialog closes after the handler runs, with
        // or without a listener.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.vom_core_risk_hint_confirm, (dialog, which) -> {
                    if (onConfirmListener != null) {
                        onConfirmListener.onConfirm();
                    }
                })
                .show();
    }
}

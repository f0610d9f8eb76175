/*
 * Wraps one platform AlertDialog, built in the constructor from a DialogBuilder's context, cancel
 * rule and gravity. show and dismiss pass straight through to it, so the same title, message and
 * buttons appear each time it is shown. Left maps to the negative button and right to the positive
 * one.
 */
package com.nio.vomuicore.view.dialog;

import android.app.AlertDialog;

import com.nio.vomuicore.view.picker.view.DialogBuilder;

/** An alert with a title, a message and two buttons: the left one cancels, the right one confirms. */
public class CommonAlertTitleDialog2 {
    private final AlertDialog dialog;

    public interface OnRightClickListener {
        void onRightClick();
    }

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public CommonAlertTitleDialog2(DialogBuilder builder, String title, String content, String left, String right,
                                   OnRightClickListener onRight, OnLeftClickListener onLeft) {
        dialog = new AlertDialog.Builder(builder.getContext())
                .setTitle(title)
                .setMessage(content)
                .setCancelable(builder.isCancelable())
                .setNegativeButton(left, (d, which) -> {
                    // With a null listener the tap only closes the dialog, which AlertDialog does
                    // after any button handler.
                    if (onLeft != null) {
                        onLeft.onLeftClick();
                    }
                })
                .setPositiveButton(right, (d, which) -> {
                    if (onRight != null) {
                        onRight.onRightClick();
                    }
                })
                .create();
        // Gravity is set on the created dialog's window, because AlertDialog.Builder has no
        // gravity setting of its own.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(builder.getGravity());
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

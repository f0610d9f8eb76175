/*
 * Stores its texts and listeners in fields set by newInstance, and onCreateDialog builds a
 * platform AlertDialog from them. The inherited showDialog tags it with this class name, so a
 * second instance is not shown while one is in the manager.
 */
package com.nio.vomuicore.view.dialog.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

/**
 * A message with a left and a right button, as a dialog fragment; each button closes it and then
 * tells its listener.
 */
public class BaseDialogFragment2 extends BaseDialogFragment {
    /** The left button was tapped. */
    public interface OnLeftClickListener {
        void onLeftClick();
    }

    /** The right button was tapped. */
    public interface OnRightClickListener {
        void onRightClick();
    }

    private String message;
    private String left;
    private String right;
    private OnLeftClickListener onLeft;
    private OnRightClickListener onRight;

    public static BaseDialogFragment2 newInstance(String message, String left, String right,
                                                  OnLeftClickListener onLeft, OnRightClickListener onRight) {
        // The fields are set on the new object itself, not passed through fragment arguments.
        BaseDialogFragment2 dialog = new BaseDialogFragment2();
        dialog.message = message;
        dialog.left = left;
        dialog.right = right;
        dialog.onLeft = onLeft;
        dialog.onRight = onRight;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setNegativeButton(left, (d, which) -> {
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
    }
}

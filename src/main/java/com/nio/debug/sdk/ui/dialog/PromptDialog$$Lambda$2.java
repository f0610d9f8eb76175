/*
 * Stores its dialog, so a button can carry this listener while the cancel handling stays a
 * PromptDialog method.
 */
package com.nio.debug.sdk.ui.dialog;

import android.view.View;

/**
 * Click listener that forwards to the dialog's onCancelClick.
 */
final class PromptDialog$$Lambda$2 implements View.OnClickListener {
    private final PromptDialog dialog;

    PromptDialog$$Lambda$2(PromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.onCancelClick(view);
    }
}

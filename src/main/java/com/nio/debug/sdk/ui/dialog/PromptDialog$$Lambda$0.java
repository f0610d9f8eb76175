/*
 * Stores the dialog given at construction, so a button can carry this listener while the handling
 * stays in PromptDialog.
 */
package com.nio.debug.sdk.ui.dialog;

import android.view.View;

/**
 * Click listener that forwards to the dialog's onSecondaryClick.
 */
final class PromptDialog$$Lambda$0 implements View.OnClickListener {
    private final PromptDialog dialog;

    PromptDialog$$Lambda$0(PromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.onSecondaryClick(view);
    }
}

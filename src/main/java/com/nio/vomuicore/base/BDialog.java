/*
 * Sets up a Dialog from a DialogBuilder's context, cancel flag and gravity. Subclasses put their
 * views into contentContainer, which is the dialog's whole content.
 */
package com.nio.vomuicore.base;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.nio.vomuicore.view.picker.view.DialogBuilder;

/**
 * Base of the vom dialogs: a dialog set up from a DialogBuilder whose content goes into
 * contentContainer.
 */
public class BDialog extends Dialog {
    protected final FrameLayout contentContainer;

    public BDialog(DialogBuilder builder) {
        super(builder.getContext());
        contentContainer = new FrameLayout(getContext());
        // Full width and wrapped height, so the dialog is as tall as what subclasses add.
        setContentView(contentContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(builder.isCancelable());
        // One builder flag drives both the back key and outside touches, so they always agree.
        setCanceledOnTouchOutside(builder.isCancelable());
        Window window = getWindow();
        // Gravity is applied only when the dialog has a window.
        if (window != null) {
            window.setGravity(builder.getGravity());
        }
    }

    public FrameLayout getContentContainer() {
        return contentContainer;
    }
}

/*
 * Builds a PromptDialog from string resources and wires its two buttons to the start methods of
 * the two screens. The bound helper is shown only when binding returns one.
 */
package com.nio.debug.sdk.ui.dialog;

import android.app.Activity;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.base.BDialogHelper;
import com.nio.debug.sdk.ui.activity.FeedbackActivity;
import com.nio.debug.sdk.ui.activity.FeedbackListActivityV2;

/**
 * The dialogs the feedback home opens. show asks how to go on: the white button opens the user's
 * feedback, the green one the new-feedback screen.
 */
public class DialogCollector {

    public static BDialogHelper show(Activity activity) {
        PromptDialog dialog = new PromptDialog(activity);
        dialog.setTitle(activity.getString(R.string.debug_dlg_feedback_title))
                .setContent(activity.getString(R.string.debug_dlg_feedback_content))
                .setWhiteBtnText(activity.getString(R.string.debug_feedback_list_title))
                .setSecondaryClickListener(v -> FeedbackListActivityV2.start(activity))
                .setConfirmClickListener(v -> FeedbackActivity.start(activity));
        // Binding may give null, and that null is also what the method returns, so callers have to
        // check for it.
        BDialogHelper bound = dialog.bindViews();
        if (bound != null) {
            bound.show();
        }
        return bound;
    }
}

/*
 * Builds a non-cancelable prompt dialog from the debug alert layout and wires its buttons. The
 * constructor sets up the dialog only for a non-null Activity that is not finishing. bindViews
 * then fills in whichever title, message and button texts are non-empty, and connects the feedback
 * control buttons and the close icon to the click methods below.
 */
package com.nio.debug.sdk.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.base.BDialogHelper;
import com.nio.debug.sdk.ui.views.FeedbackControlView;
import com.nio.infrastructure.utils.StringUtils;

public class PromptDialog extends BDialogHelper {
    protected PromptDialog(Context mContext) {
        super(mContext);
        // For a null or finishing context, no layout is set and create() is not called.
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            setContentLayout(R.layout.debug_dlg_debug_alert_info).setCancelable(false).setGravity(80).setWidth(-1).setHeight(-2).setStyle(R.style.dlg_photo).create();
        }
    }

    @Override // com.nio.debug.sdk.base.BDialogHelper
    public void dismiss() {
        super.dismiss();
    }

    final void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Dismisses first, then forwards the click; with no listener set, the click only dismisses.
     */
    final void onSecondaryClick(View view) {
        dismiss();
        if (secondaryClickListener != null) {
            secondaryClickListener.onClick(view);
        }
    }

    final void onConfirmClick(View view) {
        dismiss();
        if (confirmClickListener != null) {
            confirmClickListener.onClick(view);
        }
    }

    public BDialogHelper bindViews() {
        // Returns null when there is no dialog, so callers must check before chaining on the
        // result.
        if (dialog == null) {
            return null;
        }
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_dlg_content);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_dlg_title);
        ImageView ivCancel = (ImageView) dialog.findViewById(R.id.iv_cancel);
        FeedbackControlView feedbackControlView = (FeedbackControlView) dialog.findViewById(R.id.feedback_control_view);
        // An empty text leaves the layout's own text in place rather than blanking it.
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!StringUtils.isEmpty(content)) {
            tvMessage.setText(content);
        }
        if (!StringUtils.isEmpty(whiteBtnText)) {
            feedbackControlView.setWhiteBtnText(whiteBtnText);
        }
        if (!StringUtils.isEmpty(greenBtnText)) {
            feedbackControlView.setGreenBtnText(greenBtnText);
        }
        // Each bound handler keeps a reference to this dialog, so clicks reach the methods above.
        feedbackControlView.setButtonClickListeners(new PromptDialog$$Lambda$0(this), new PromptDialog$$Lambda$1(this));
        ivCancel.setOnClickListener(new PromptDialog$$Lambda$2(this));
        return this;
    }
}

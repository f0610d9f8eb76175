/*
 * A dialog whose content is a vertical LinearLayout with a spinner above a message, built in code.
 * It starts in the loading state with the default loading text. setLoadingMessage later switches
 * the text and the spinner for success or failure.
 */
package com.nio.infrastructure.widget.blueDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nio.infrastructure.R;

/**
 * A small dialog with a spinner and a message.
 */
public class LoadingDialog extends Dialog {

    /**
     * The three states are plain ints, and any value other than STATE_LOADING hides the spinner.
     */
    public static final int STATE_LOADING = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAIL = 2;

    private final ProgressBar progressBar;
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 24dp converted to pixels and truncated, so density 3 gives 72px on each side.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context);
        messageView = new TextView(context);
        messageView.setText(R.string.infra_loading);
        content.addView(progressBar);
        content.addView(messageView);
        setContentView(content);
        // A touch outside does not close the dialog. The back key still can, because the
        // cancelable setting is left at its default.
        setCanceledOnTouchOutside(false);
    }

    /**
     * The spinner shows only while state is STATE_LOADING; the other states show the message alone.
     */
    public void setLoadingMessage(String message, int state) {
        messageView.setText(message);
        progressBar.setVisibility(state == STATE_LOADING ? ProgressBar.VISIBLE : ProgressBar.GONE);
    }
}

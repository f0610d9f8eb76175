/*
 * Builds its content in code: a horizontal LinearLayout holding a ProgressBar and then an empty
 * TextView, which setMessage fills.
 */
package cn.com.evsano.common.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner over the screen while work runs.
 */
public class NioProgressDialog extends Dialog {

    private final TextView messageView;

    public NioProgressDialog(Context context) {
        super(context);
        // The back key and outside touches can't close it, so whoever shows it must dismiss it.
        setCancelable(false);
        LinearLayout root = new LinearLayout(context);
        root.addView(new ProgressBar(context));
        messageView = new TextView(context);
        root.addView(messageView);
        setContentView(root);
    }

    /** The text beside the spinner. */
    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }
}

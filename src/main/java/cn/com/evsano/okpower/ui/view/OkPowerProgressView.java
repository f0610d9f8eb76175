/*
 * A centred loading card built in code, a spinner and a text beside it, changed only through its
 * two setters.
 */
package cn.com.evsano.okpower.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one-key power panel's loading card: a spinner and a message.
 */
public class OkPowerProgressView extends LinearLayout {
    private final ProgressBar loadingView;
    private final TextView messageView;

    public OkPowerProgressView(Context context, AttributeSet attrs) {
        // The orientation stays at LinearLayout's horizontal default, so the message sits to the
        // right of the spinner.
        super(context, attrs);
        setGravity(Gravity.CENTER);
        loadingView = new ProgressBar(context);
        messageView = new TextView(context);
        addView(loadingView);
        addView(messageView);
    }

    public void setLoadingViewVisibility(int visibility) {
        loadingView.setVisibility(visibility);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }
}

/*
 * Starts hidden, and showEmpty sets the empty-event text and makes it visible over the page;
 * nothing here hides it again.
 */
package cn.com.evsano.live.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.com.evsano.live.R;

/** Covers the live page when the event is not there. */
public class LiveStatusView extends TextView {
    public LiveStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void showEmpty() {
        setText(R.string.live_empty);
        setVisibility(VISIBLE);
    }
}

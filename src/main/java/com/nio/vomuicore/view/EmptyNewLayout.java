/*
 * Shows a grey, centred message across the whole layout and switches its own visibility: show sets
 * the text and makes the layout visible, and hide takes it out of the layout. One click listener,
 * set at construction, forwards taps to whichever listener is current.
 */
package com.nio.vomuicore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The empty or failed state of a page: a message; a tap asks the listener to load again.
 */
public class EmptyNewLayout extends FrameLayout {
    /** The user asked to load again. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final TextView message;
    private OnRefreshListener listener;

    public EmptyNewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setTextColor(0xFF999999);
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The field is read at tap time, so setOnRefreshListener can change or clear it later.
        // With none set, a tap does nothing.
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onRefresh();
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void show(String text) {
        message.setText(text);
        setVisibility(VISIBLE);
    }

    public void hide() {
        // GONE rather than INVISIBLE frees the space for the page's content.
        setVisibility(GONE);
    }

    public CharSequence getMessage() {
        return message.getText();
    }
}

/*
 * A centered text view showing a fixed closed-channel message that passes its tap to one
 * StatusConfigListener; with no listener set, a tap does nothing. The listener can be set or
 * replaced at any time after construction.
 */
package com.nio.channels.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.nio.channels.R;

/**
 * Covers a channel that is not open yet; tapping it asks for the channel's set-up.
 */
public class ChannelStatusView extends AppCompatTextView {

    public interface StatusConfigListener {
        void onConfig();
    }

    private StatusConfigListener listener;

    public ChannelStatusView(Context context) {
        this(context, null);
    }

    public ChannelStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText(R.string.channel_status_closed);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfig();
            }
        });
    }

    public void setStatusConfigListener(StatusConfigListener listener) {
        this.listener = listener;
    }
}

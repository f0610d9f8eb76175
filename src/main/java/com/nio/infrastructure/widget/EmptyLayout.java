/*
 * A full-size white overlay built in code. A centred vertical LinearLayout holds a message
 * TextView and a refresh Button, and an inflated layout can take its place. setStatus and
 * setCustomView each first remove any earlier custom layout, so the last call decides what shows.
 * Both make the overlay visible. The refresh button forwards to whichever OnRefreshListener is set
 * at click time.
 */
package com.nio.infrastructure.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.infrastructure.R;

/**
 * A page overlay that shows an empty message or a network error with a retry button, or a layout
 * of the caller's own.
 */
public class EmptyLayout extends FrameLayout {

    public enum Status {
        EMPTY, NO_NETWORK
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final TextView messageView;
    private final Button refreshButton;
    private final LinearLayout statusView;
    private View customView;
    private OnRefreshListener refreshListener;

    public EmptyLayout(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(getResources().getColor(R.color.fd_white));
        // Being clickable, the overlay consumes touches, so the content under it cannot be tapped.
        setClickable(true);
        statusView = new LinearLayout(context);
        statusView.setOrientation(LinearLayout.VERTICAL);
        statusView.setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        refreshButton = new Button(context);
        refreshButton.setText(R.string.infra_empty_refresh);
        // The listener field is read at click time rather than captured, so setOnRefreshListener
        // works whenever it is called. With no listener set, a click does nothing.
        refreshButton.setOnClickListener(v -> {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
        statusView.addView(messageView);
        statusView.addView(refreshButton);
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStatus(Status status) {
        setStatus(status, null);
    }

    /**
     * A null message shows the status's own text. Only the network error offers a retry.
     */
    public void setStatus(Status status, String message) {
        // A layout from setCustomView is discarded here, and the built-in message view is shown
        // again.
        removeCustomView();
        statusView.setVisibility(VISIBLE);
        if (status == Status.NO_NETWORK) {
            messageView.setText(message != null ? message : getContext().getString(R.string.infra_empty_net_error));
            refreshButton.setVisibility(VISIBLE);
        } else {
            messageView.setText(message != null ? message : getContext().getString(R.string.infra_empty_no_data));
            refreshButton.setVisibility(GONE);
        }
        // No method here hides the overlay. A caller that wants the content back must change the
        // visibility itself.
        setVisibility(VISIBLE);
    }

    public void setCustomView(int layoutId) {
        removeCustomView();
        statusView.setVisibility(GONE);
        // The layout is inflated with this view as parent, so its LayoutParams resolve, but is not
        // attached on inflate. It is then added explicitly and kept in customView, so
        // removeCustomView can remove exactly this view.
        customView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(customView);
        setVisibility(VISIBLE);
    }

    private void removeCustomView() {
        // Does nothing when no custom layout is shown.
        if (customView != null) {
            removeView(customView);
            customView = null;
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }
}

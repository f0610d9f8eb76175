/*
 * FrameLayout that places a progress bar and a full-size state text over its inflated content and
 * switches them with setStatus. The overlay views are added in onFinishInflate, so only a layout
 * created by XML inflation gets them. A tap on the error text moves to loading and calls both
 * reload listeners.
 */
package com.nio.so.commonlib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a content view and shows, over it, the state of its data: 10 loading, 11 loaded (the
 * content alone), 12 empty, 13 error (tap to retry while retry is enabled).
 */
public class LoadDataLayout extends FrameLayout {
    public static final int LOADING = 10;
    public static final int SUCCESS = 11;
    public static final int EMPTY = 12;
    public static final int ERROR = 13;

    /**
     * Plain reload callback with no arguments.
     */
    public interface ReloadListener {
        void onReload();
    }

    /**
     * Reload callback that also receives the tapped view and the running retry count.
     */
    public interface OnReloadListener {
        void onReload(View view, int retryCount);
    }

    private final ProgressBar progressView;
    private final TextView stateView;
    /**
     * Starts as loaded, so the content is visible until a load begins.
     */
    private int status = SUCCESS;
    private String emptyText = "暂无数据";
    private String errorText = "加载失败，点击重试";
    private boolean retryEnabled = true;
    /**
     * Counts error-text taps that started a reload. The first retry passes 1, and the count is
     * never reset.
     */
    private int retryCount;
    private ReloadListener reloadListener;
    private OnReloadListener onReloadListener;

    public LoadDataLayout(Context context) {
        this(context, null);
    }

    public LoadDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new ProgressBar(context);
        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        stateView.setTextColor(Color.parseColor("#8A8A8F"));
        stateView.setBackgroundColor(Color.WHITE);
        stateView.setOnClickListener(v -> {
            if (status == ERROR && retryEnabled) {
                retryCount++;
                // Switches to loading before the listeners run, so a listener that sets a new
                // status synchronously is not overwritten.
                setStatus(LOADING);
                if (reloadListener != null) {
                    reloadListener.onReload();
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v, retryCount);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the inflated children so both overlays draw above the content.
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Applies a status that was set before inflation finished.
        setStatus(status);
    }

    public void setStatus(int status) {
        this.status = status;
        // Before onFinishInflate the overlays have no parent, so the status is only stored and
        // applied later.
        if (stateView.getParent() == null) {
            return;
        }
        progressView.setVisibility(status == LOADING ? VISIBLE : GONE);
        stateView.setVisibility(status == EMPTY || status == ERROR ? VISIBLE : GONE);
        // Loading and loaded clear the text.
        stateView.setText(status == EMPTY ? emptyText : status == ERROR ? errorText : "");
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView && child != progressView) {
                // Content is made INVISIBLE rather than GONE, so it keeps its size and the layout
                // does not jump when loading ends.
                child.setVisibility(status == SUCCESS ? VISIBLE : INVISIBLE);
            }
        }
    }

    public int getStatus() {
        return status;
    }

    public void setEmptyText(String emptyText) {
        // Read on the next setStatus call, so text already on screen changes only then.
        this.emptyText = emptyText;
    }

    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }

    public void setReloadListener(ReloadListener listener) {
        this.reloadListener = listener;
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.onReloadListener = listener;
    }

    public TextView getStateView() {
        return stateView;
    }
}

/*
 * Covers its area with either a spinner or a tappable message, and hides itself once content is
 * shown. showLoading, showError and showContent switch among these three states and keep the
 * loading flag, and setStatue maps the screens' numeric states onto them. A tap on the message
 * does nothing until a refresh listener is set; with one set, the view goes back to loading and
 * then calls the listener. A new view starts in the loading state.
 */
package cn.com.evsano.common.base.views.loadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a screen while it loads, and on an error shows a message that retries when tapped.
 */
public class LoadingView extends FrameLayout {

    public interface OnRefreshListener {
        void refresh();
    }

    private final ProgressBar progressBar;
    private final TextView errorView;
    private OnRefreshListener refreshListener;
    private boolean loading;
    private String notFoundTip = "";

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorView = new TextView(context);
        errorView.setGravity(Gravity.CENTER);
        errorView.setOnClickListener(v -> {
            if (refreshListener != null) {
                // Loading is shown before the listener runs, so a listener that fails at once can
                // set the error state and that state stays.
                showLoading();
                refreshListener.refresh();
            }
        });
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showLoading();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setRefreshListener(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    public boolean isLoading() {
        return loading;
    }

    public void showLoading() {
        loading = true;
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    public void showContent() {
        loading = false;
        // Hiding the whole view is enough here; the next showLoading or showError sets the
        // spinner's and the message's own visibility again.
        setVisibility(View.GONE);
    }

    /** The state by the number the screens use: 0 loading, 1 loaded (hidden), 3 failed (tap retries), 7 nothing found. */
    public void setStatue(int statue) {
        if (statue == 0) {
            showLoading();
        } else if (statue == 3) {
            showError("Loading failed. Tap to retry.");
        } else if (statue == 7) {
            showError(notFoundTip);
        } else {
            // Any other number, such as 1 or 5, hides the cover.
            showContent();
        }
    }

    public static void applyStatue(LoadingView view, int statue) {
        view.setStatue(statue);
    }

    /** The state by number, as setStatue, for callers of that name. */
    public static void setStatus(LoadingView view, int status) {
        view.setStatue(status);
    }

    public void setNotFoundTip(String tip) {
        notFoundTip = tip;
        // If a message is showing and not loading, the tip replaces it at once, whichever state
        // put it there; the tip is stored either way for state 7.
        if (errorView.getVisibility() == View.VISIBLE && !loading) {
            errorView.setText(tip);
        }
    }

    public void hide() {
        showContent();
    }

    public void showNetWorkError() {
        setStatue(3);
    }

    public void showError(String message) {
        // Clears the flag, so isLoading reads false while the message is up.
        loading = false;
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(message);
    }
}

/*
 * Stacks the live tabs and a hidden load-failed notice in one FrameLayout. setContent fills the
 * page template with the event's HTML and loads it into the tabs' WebView. showLoadFailed swaps
 * the tabs for the notice, and nothing here swaps them back.
 */
package cn.com.evsano.live.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.evsano.live.R;
import cn.com.evsano.live.utils.HtmlUtils;

/** The live event's tabs, or a notice that they could not load. */
public class LiveDetailView extends FrameLayout {
    public final LiveContentLayout contentLayout;
    private final TextView failedView;

    public LiveDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentLayout = new LiveContentLayout(context);
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        failedView = new TextView(context);
        failedView.setText(R.string.live_load_failed);
        failedView.setVisibility(GONE);
        addView(failedView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    /** Shows the event's text (HTML) in the page template. */
    public void setContent(String content) {
        // With a null base URL the WebView uses about:blank, so relative links in the HTML have no
        // site to resolve against.
        contentLayout.detailView.loadDataWithBaseURL(null, HtmlUtils.fillTemplate(getContext(), content), "text/html", "utf-8", null);
    }

    public void showLoadFailed() {
        contentLayout.setVisibility(View.GONE);
        failedView.setVisibility(View.VISIBLE);
    }
}

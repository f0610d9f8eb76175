/*
 * Adds nothing to SwipeRefreshLayout: both constructors pass straight through, the one-argument
 * form with null attributes, so it can stand wherever the base layout would.
 */
package cn.com.evsano.common.base.views.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh layout of the app's lists.
 */
public class IgnoredAbleSwipeRefreshLayout extends SwipeRefreshLayout {

    public IgnoredAbleSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public IgnoredAbleSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

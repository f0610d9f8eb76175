/*
 * Construction order matters. The constructor inflates getLayoutId's layout without attaching it,
 * inserts it as the parent's first child and only then calls initViews, so findViewById works
 * inside initViews. Subclasses supply the layout, the view setup, the left view and the header
 * rendering.
 */
package com.nio.fd.comweb.navigationbar;

import android.view.LayoutInflater;
import android.view.View;

import com.nio.core.webView.DWebView;
import com.nio.fd.comweb.navigationbar.bean.HeaderBean;

/**
 * Base of the web pages' navigation bars: inflates the bar's layout into the parent its params
 * name, then lets the bar find and fill its views.
 */
public abstract class AbsNavigationBar<P extends DefaultNavigationBar$Builder$DefaultNavigationParams>
        implements INavigationBar {
    private final P params;
    private View navigationView;

    public AbsNavigationBar(P params) {
        this.params = params;
        // attachToRoot is false so that addView below can choose index 0.
        navigationView = LayoutInflater.from(params.context).inflate(getLayoutId(), params.parent, false);
        params.parent.addView(navigationView, 0);
        // Runs inside this constructor, before a subclass's own field initializers and constructor
        // body, so initViews must not rely on them.
        initViews();
    }

    public P getParams() {
        return params;
    }

    public View getNavigationView() {
        return navigationView;
    }

    protected View findViewById(int id) {
        return navigationView.findViewById(id);
    }

    /** A null listener leaves the view's listener as it is. */
    protected void setOnClickListener(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null && listener != null) {
            view.setOnClickListener(listener);
        }
    }

    public abstract void addLeftView(View view);

    public abstract void setHeader(HeaderBean headerBean, DWebView webView);
}

/*
 * Carries what a navigation bar is built from. Context and parent are required at creation and are
 * used for inflating the bar. The back listeners are optional and are set afterwards, as
 * FDBaseWebActivity does with backClickListener.
 */
package com.nio.fd.comweb.navigationbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * What a navigation bar is built from: the context, the parent it goes into, and the back
 * button's listeners.
 */
public class DefaultNavigationBar$Builder$DefaultNavigationParams {
    public final Context context;
    public final ViewGroup parent;
    public View.OnClickListener backClickListener;
    public View.OnClickListener backActionListener;

    public DefaultNavigationBar$Builder$DefaultNavigationParams(Context context, ViewGroup parent) {
        this.context = context;
        this.parent = parent;
    }
}

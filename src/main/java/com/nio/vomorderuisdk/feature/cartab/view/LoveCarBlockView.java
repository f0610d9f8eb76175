/*
 * Base for home page blocks: the constructor stores the context and then calls the subclass's
 * initView, which subclasses use to build and assign view.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A block of the love-car home page: it keeps its context and builds its view (initView) when
 * made.
 */
public abstract class LoveCarBlockView extends FrameLayout {
    protected Context context;
    protected View view;

    public LoveCarBlockView(Context context) {
        this(context, null);
    }

    public LoveCarBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // initView runs before any subclass field initializers, so a subclass must not depend on
        // its own initialized fields there.
        initView();
    }

    protected abstract void initView();
}

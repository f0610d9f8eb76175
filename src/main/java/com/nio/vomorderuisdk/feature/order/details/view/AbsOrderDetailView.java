/*
 * Base for order detail page sections. The constructor sets vertical layout and calls initView
 * once; the page then pushes a state into updateData whenever it redraws.
 */
package com.nio.vomorderuisdk.feature.order.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.nio.vomorderuisdk.feature.order.details.state.IDetailState;

/**
 * A section of the order detail page: it inflates its layout when made and draws itself from the
 * order's detail state.
 */
public abstract class AbsOrderDetailView extends LinearLayout {
    protected Context context;
    protected View view;

    public AbsOrderDetailView(Context context) {
        this(context, null);
    }

    public AbsOrderDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        // Runs inside the super constructor chain, so a subclass's own field initialisers have not
        // run yet when initView executes.
        initView();
    }

    protected abstract void initView();

    public abstract void updateData(IDetailState state);
}

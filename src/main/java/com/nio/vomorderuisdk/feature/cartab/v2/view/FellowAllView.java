/*
 * Rebuilds a vertical list of advisor rows from a bean each time updateView is called, and hides
 * itself when there is nothing to show.
 */
package com.nio.vomorderuisdk.feature.cartab.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowAllBean;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean;
import com.niohouse.orderuisdk.R;

/**
 * Everyone who looks after the order, one advisor row (FellowInfoView) each; nobody hides it.
 */
public class FellowAllView extends LinearLayout {

    public FellowAllView(Context context) {
        this(context, null);
    }

    public FellowAllView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void updateView(FellowAllBean bean) {
        // Old rows are removed first, so repeated updates never pile up and an empty update leaves
        // no stale rows behind.
        removeAllViews();
        if (bean == null || bean.getFellows() == null || bean.getFellows().isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (FellowBean fellow : bean.getFellows()) {
            // Inflated without attaching so the row gets this layout's parameters, then added
            // before it is filled; the cast needs the root of item_fellow_info to be a
            // FellowInfoView.
            FellowInfoView row = (FellowInfoView) inflater.inflate(R.layout.item_fellow_info, this, false);
            addView(row);
            row.updateView(fellow);
        }
    }
}

/*
 * Rebuilds its rows from a list of FellowModel on each updateData, inflating one item per model
 * and hiding itself when the list is empty. Each row's click goes to a FellowManagerView$$Lambda$3
 * bound to that row's FellowBean.
 */
package com.nio.vomorderuisdk.feature.order.details.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vomorderuisdk.feature.order.details.model.FellowModel;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean;
import com.nio.vomuicore.utils.StrUtil;
import com.niohouse.orderuisdk.R;

import java.util.List;

/**
 * The people looking after an order, one row each (name and role); tapping a row dials them.
 */
public class FellowManagerView extends LinearLayout {

    public FellowManagerView(Context context) {
        this(context, null);
    }

    public FellowManagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void updateData(List<FellowModel> fellowModels) {
        // Clears old rows so a repeat call replaces rather than appends.
        removeAllViews();
        for (FellowModel model : fellowModels) {
            addView(updateView(model.getFellowBean()));
        }
        // Example: an empty list leaves 0 children, so the view is GONE; two models give 2 rows
        // and VISIBLE.
        setVisibility(getChildCount() > 0 ? VISIBLE : GONE);
    }

    private View updateView(FellowBean fellowBean) {
        // Passing this as parent gives the row its layout params, while false leaves the adding to
        // updateData.
        View row = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail_fellow, this, false);
        ((TextView) row.findViewById(R.id.tv_name)).setText(fellowBean.getName());
        ((TextView) row.findViewById(R.id.tv_desc)).setText(fellowBean.getRole());
        row.setOnClickListener(new FellowManagerView$$Lambda$3(this, fellowBean));
        return row;
    }

    void _lambda$updateView$3$FellowManagerView(FellowBean fellowBean, View view) {
        // With no phone the tap does nothing. ACTION_DIAL only opens the dialer with the number
        // filled in; it places no call.
        if (StrUtil.isNotEmpty(fellowBean.getPhone())) {
            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fellowBean.getPhone())));
        }
    }
}

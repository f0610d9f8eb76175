/*
 * Shows the delivery note entry on an order detail page. initView inflates the layout and binds
 * the clickable row and the name label. updateData then takes visibility and the row's click
 * listener from the DeliveryNoteModel that the given IDetailState supplies.
 */
package com.nio.vomorderuisdk.feature.order.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nio.vomorderuisdk.feature.order.details.model.DeliveryNoteModel;
import com.nio.vomorderuisdk.feature.order.details.state.IDetailState;
import com.niohouse.orderuisdk.R;

public class DeliveryNoteView extends AbsOrderDetailView {
    private RelativeLayout rl_delivery_click;
    private TextView tv_name;

    public DeliveryNoteView(Context context) {
        super(context);
    }

    public DeliveryNoteView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void initView() {
        // Inflating with this as root attaches the layout to this view, and the result is kept in
        // the inherited view field for the lookups that follow.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.widget_order_car_delivery_note, this);
        this.view = inflate;
        this.rl_delivery_click = (RelativeLayout) inflate.findViewById(R.id.rl_delivery_click);
        this.tv_name = (TextView) this.view.findViewById(R.id.tv_name);
    }

    public void updateData(IDetailState iDetailState) {
        DeliveryNoteModel deliveryNoteModel;
        // A null state or a null model returns without changes, so the view keeps whatever
        // visibility and listener it had before.
        if (iDetailState != null && (deliveryNoteModel = iDetailState.getDeliveryNoteModel()) != null) {
            // 0 is View.VISIBLE and 8 is View.GONE; the listener below is set even when the entry
            // is hidden.
            setVisibility(deliveryNoteModel.isDisplayDeliveryNote() ? 0 : 8);
            this.rl_delivery_click.setOnClickListener(deliveryNoteModel.getDeliveryNoteOnClick());
        }
    }
}

/*
 * Car-tab state, derived from IntentionPayState, that picks the action button from the Intention
 * billing entry and shows the order status text as the title's subtitle.
 */
package com.nio.vomorderuisdk.feature.cartab.state;

import android.content.Context;
import android.os.Parcelable;

import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomordersdk.model.UserDetailsInfo;
import com.nio.vomorderuisdk.feature.cartab.model.OrderCarActionModel;
import com.nio.vomorderuisdk.feature.cartab.model.OrderCarTitleModel;
import com.nio.vomorderuisdk.feature.cartab.state.bean.CarTabParams;
import com.nio.vomorderuisdk.utils.OrderUtil;
import com.nio.vomuicore.utils.context.App;
import com.niohouse.orderuisdk.R;

/**
 * CarTab-强车前-小订
 */

public class PreForceState extends IntentionPayState {

    public PreForceState(Context context, UserDetailsInfo userDetailsInfo, OrderDetailsInfo orderDetailsInfo, Parcelable giftInfo, String userId, String orderId, int orderFrom, CarTabParams carTabParams) {
        super(context, userDetailsInfo, orderDetailsInfo, giftInfo, userId, orderId, orderFrom,carTabParams);
    }

    @Override
    public OrderCarActionModel getOrderCarActionModel() {
        // Run first for its effect on the inherited orderCarActionModel; only the action text and
        // visibility are overridden below, and with no order details the base result is returned
        // unchanged.
        super.getOrderCarActionModel();
        if (orderDetailsInfo != null) {
            double totalPrice = OrderUtil.findBilling(orderDetailsInfo.getBilling(), "Intention").getTotalAmount();
            double paidAmount = OrderUtil.findBilling(orderDetailsInfo.getBilling(), "Intention").getPaidAmount();
            orderCarActionModel.setDisplayAction(true);
            // The paid amount selects the button: 0 gives reserve now, 2000 of 5000 gives continue
            // reserve, and 5000 of 5000 or more hides the action.
            if (paidAmount <= 0.0) {
                orderCarActionModel.setAction(App.getContext().getString(R.string.otd_order_app_order_reserve_now));
            } else if (paidAmount > 0.0 && paidAmount < totalPrice) {
                orderCarActionModel.setAction(App.getContext().getString(R.string.otd_order_app_order_continue_reserve));
            } else {
                orderCarActionModel.setDisplayAction(false);
            }
        }

        return orderCarActionModel;
    }

    @Override
    public OrderCarTitleModel getOrderCarTitleModel() {
        super.getOrderCarTitleModel();
        // The subtitle is the text OrderUtil derives from the order status, set over whatever the
        // base title model held.
        orderCarTitleModel.setSubTitle(OrderUtil.toOrderStatusText(orderDetailsInfo.getOrderStatus()));
        return orderCarTitleModel;
    }
}

/*
 * Builds the card for an unpaid order by passing every detail straight to the parent and supplying
 * a configuration click listener that holds this state; a configuration tap logs an analytics
 * event before the parent's handling runs.
 */
package com.nio.vomorderuisdk.feature.cartab.state;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomordersdk.model.UserDetailsInfo;
import com.nio.vomorderuisdk.feature.cartab.state.bean.CarTabParams;
import com.nio.vomuicore.utils.RecordUtil;

/**
 * CarTab: an order placed and not yet paid. A tap on the configuration is recorded as the
 * order's and opens it.
 */
public class IntentionPayState extends AbsMyCarState {

    public IntentionPayState(Context context, UserDetailsInfo userDetailsInfo, OrderDetailsInfo orderDetailsInfo, Parcelable giftInfo, String userId, String orderId, int orderFrom, CarTabParams carTabParams) {
        super(context, userDetailsInfo, orderDetailsInfo, giftInfo, userId, orderId, orderFrom, carTabParams);
    }

    @Override
    public View.OnClickListener getConfClickListener() {
        return new IntentionPayStateClickListener(this);
    }

    @Override
    void onOrderCarConfClick(View v) {
        // Logged first, so the event is recorded whatever the parent's handling then does.
        RecordUtil.newBuilder().page("car_page2").record("carpage_order_click");
        super.onOrderCarConfClick(v);
    }
}

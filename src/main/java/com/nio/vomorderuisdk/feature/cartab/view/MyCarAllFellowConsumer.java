/*
 * Handles the fellow lookup for a MyCarAllView. A non-null result is stored on the view. It is
 * then combined with the view's current order, delivery and scooter beans and its params into an
 * OrderCarStateFactor for the INTENTION_BEFORE state, which the view uses to pick its tab. A null
 * result and code errors leave the view unchanged.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import com.nio.core.http.entry.BaseEntry;
import com.nio.vomorderuisdk.feature.cartab.OrderCarStateFactor;
import com.nio.vomorderuisdk.feature.cartab.state.MyCarStatus;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean;
import com.nio.vomuicore.http.CommonConsumer;

class MyCarAllFellowConsumer extends CommonConsumer<FellowBean> {
    private final MyCarAllView myCarAllView;

    MyCarAllFellowConsumer(MyCarAllView myCarAllView) {
        this.myCarAllView = myCarAllView;
    }

    @Override
    protected void onSuccess(FellowBean value) {
        if (value != null) {
            myCarAllView.fellowBean = value;
            String state_before = MyCarStatus.INTENTION_BEFORE.name();
            OrderCarStateFactor factor = OrderCarStateFactor.create(myCarAllView.context, state_before,
                    myCarAllView.orderUid, null, null,
                    null, myCarAllView.orderInfoBean,
                    myCarAllView.deliveryBean, myCarAllView.fellowBean,
                    myCarAllView.scooterBean, myCarAllView.params);
            myCarAllView.showTabViewByState(factor);
        }
    }

    @Override
    protected void onCodeError(BaseEntry<FellowBean> data) {
    }
}

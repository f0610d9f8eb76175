/*
 * Passes each successfully loaded FellowAllBean to the fl_fellow_all view of the given
 * MyCarOrderView. Other outcomes keep CommonConsumer's handling.
 */
package com.nio.vomorderuisdk.feature.cartab.v2.view;

import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowAllBean;
import com.nio.vomuicore.http.CommonConsumer;

class FellowAllConsumer extends CommonConsumer<FellowAllBean> {
    private final MyCarOrderView carOrderView;

    FellowAllConsumer(MyCarOrderView carOrderView) {
        this.carOrderView = carOrderView;
    }

    @Override
    protected void onSuccess(FellowAllBean value) {
        carOrderView.fl_fellow_all.updateView(value);
    }
}

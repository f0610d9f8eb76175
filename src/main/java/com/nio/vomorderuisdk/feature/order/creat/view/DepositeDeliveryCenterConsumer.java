/*
 * Handles the delivery-center query result for DepositePersonView. On success it passes the list
 * to queryDeliveryCenterSuccess; on a code error it calls queryDeliveryCenterFail.
 */
package com.nio.vomorderuisdk.feature.order.creat.view;

import com.nio.core.http.entry.BaseEntry;
import com.nio.vomorderuisdk.domain.bean.DeliveryCenterBean;
import com.nio.vomuicore.http.CommonConsumer;

import java.util.List;

class DepositeDeliveryCenterConsumer extends CommonConsumer<List<DeliveryCenterBean>> {

    final DepositePersonView outer;

    DepositeDeliveryCenterConsumer(DepositePersonView outer) {
        this.outer = outer;
    }

    @Override
    protected void onSuccess(List<DeliveryCenterBean> deliveryCenterBeans) {
        // Loading is dismissed before either outcome is handled, so the view's loading state ends
        // on both paths.
        DepositePersonView.dismissLoading(outer);
        outer.queryDeliveryCenterSuccess(deliveryCenterBeans);
    }

    @Override
    protected void onCodeError(BaseEntry<List<DeliveryCenterBean>> entry) {
        // The base CommonConsumer error handling runs before the view is updated.
        super.onCodeError(entry);
        DepositePersonView.dismissLoading(outer);
        outer.queryDeliveryCenterFail();
    }
}

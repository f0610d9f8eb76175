/*
 * Refresh handler for the order page's empty layout. It reissues the order-type request that
 * matches the page's status string, so a retry reloads the same kind of data the page first
 * requested.
 */
package com.nio.integrated.feature.order;

import com.nio.vomuicore.view.EmptyLayout;

class CreateOrderActivity$2 implements EmptyLayout.OnRefreshListener {
    final  CreateOrderActivity activity;

    CreateOrderActivity$2(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    @Override
    public void onRefresh() {
        // Reload with the request that matches how the page was opened
        if (Status.LOVECAR.name().equals(CreateOrderActivity.statusOf(this.activity))) {
            CreateOrderActivity.presenterOf(activity).loadLoveCarOrderTypes(CreateOrderActivity.sourceIdOf(activity), CreateOrderActivity.configIdOf(activity), CreateOrderActivity.loveCarIdOf(activity));
        } else if (Status.SCHEME.name().equals(CreateOrderActivity.statusOf(activity))) {
            CreateOrderActivity.presenterOf(activity).loadSchemeOrderTypes(CreateOrderActivity.configIdOf(activity));
        } else {
            // Any other status, including GENERAL or null, falls back to the general request with
            // the source and config ids.
            CreateOrderActivity.presenterOf(activity).loadOrderTypes(CreateOrderActivity.sourceIdOf(activity), CreateOrderActivity.configIdOf(activity));
        }
    }
}

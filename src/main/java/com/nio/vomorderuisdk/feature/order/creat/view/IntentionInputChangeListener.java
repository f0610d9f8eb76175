/*
 * Receives order-bean changes from IntentionPersonView. For a non-null bean it stores the bean as
 * CreateOrderIntentionView's current bean, then refreshes the bottom info.
 */
package com.nio.vomorderuisdk.feature.order.creat.view;

import com.nio.vomorderuisdk.feature.order.creat.view.bean.CreateOrderBean;

class IntentionInputChangeListener implements IntentionPersonView.OnInputChangeListener {

    final CreateOrderIntentionView outer;

    IntentionInputChangeListener(CreateOrderIntentionView outer) {
        this.outer = outer;
    }

    @Override
    public void onChange(CreateOrderBean bean) {
        if (bean != null) {
            CreateOrderIntentionView.setCurrentBean(outer, bean);
            outer.changeIntentionBottomInfo();
        }
    }
}

/*
 * Maps an order's status string to the detail state that builds its page models. Intention,
 * reservation and wait-check states all get the same order, loan, pay amount, user and params,
 * pulled from one OrderDetailBean.
 */
package com.nio.vomorderuisdk.feature.order.details.state;

import android.content.Context;

import com.nio.vomorderuisdk.feature.order.details.bean.OrderDetailBean;

/**
 * The detail state of an order's status: an intention or a reservation is intentioning, a car
 * waiting for its check is wait-check; another status has no detail page here (null).
 */
public final class DetailStateFactor {
    private DetailStateFactor() {
    }

    public static IDetailState create(Context context, String orderNo, OrderDetailBean bean) {
        // bean and its order must be non-null. The compare is exact, so a lowercase or padded
        // status falls through to null.
        String status = bean.getOrder().getOrderStatus();
        if ("INTENTION".equals(status) || "RESERVATION".equals(status)) {
            return new IntentioningState(context, orderNo, bean.getOrder(), bean.getLoanPayment(), bean.getPayAmount(), bean.getUser(), bean.getParams());
        }
        if ("WAIT_CHECK".equals(status)) {
            return new WaitCheckState(context, orderNo, bean.getOrder(), bean.getLoanPayment(), bean.getPayAmount(), bean.getUser(), bean.getParams());
        }
        return null;
    }
}

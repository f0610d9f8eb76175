/*
 * Hands EmptyNewLayout refresh requests to the MovePEDetailActivity captured at construction by
 * calling its _lambda$initView$2$MovePEDetailActivity method.
 */
package com.nio.vomorderuisdk.feature.order.details.pe.move;

import com.nio.vomuicore.view.EmptyNewLayout;

final class MovePEDetailActivity$$Lambda$2 implements EmptyNewLayout.OnRefreshListener {
    private final MovePEDetailActivity arg$1;

    MovePEDetailActivity$$Lambda$2(MovePEDetailActivity movePEDetailActivity) {
        this.arg$1 = movePEDetailActivity;
    }

    public void onRefresh() {
        this.arg$1._lambda$initView$2$MovePEDetailActivity();
    }
}

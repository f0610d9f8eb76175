/*
 * Binds a RoutePlanningCardView and one RoutePlan into an RxJava Consumer. Each emitted item is
 * cast to RoutePlanningData.Resource and passed to handleResource with the plan, so any other type
 * throws ClassCastException.
 */
package cn.com.evsano.chargingpile.ui;

import cn.com.evsano.chargingpile.data.model.RoutePlanningData;

import io.reactivex.functions.Consumer;

final class RoutePlanningCardView$$Lambda$0 implements Consumer {
    private final RoutePlanningCardView cardView;
    private final RoutePlanningData.RoutePlan plan;

    RoutePlanningCardView$$Lambda$0(RoutePlanningCardView routePlanningCardView, RoutePlanningData.RoutePlan routePlan) {
        this.cardView = routePlanningCardView;
        this.plan = routePlan;
    }

    @Override
    public void accept(Object obj) {
        this.cardView.handleResource(this.plan, (RoutePlanningData.Resource) obj);
    }
}

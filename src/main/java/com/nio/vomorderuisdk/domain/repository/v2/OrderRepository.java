/*
 * Repository contract that returns the details of a move-charger order as an Observable, keyed by
 * order number.
 */
package com.nio.vomorderuisdk.domain.repository.v2;

import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.MovePeDetailBean;

import io.reactivex.Observable;

/**
 * The order service's second-generation reads: a charger-move order by number.
 */
public interface OrderRepository {
    Observable<MovePeDetailBean> getMovePeDetail(String orderNo);
}

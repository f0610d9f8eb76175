package com.nio.vomorderuisdk.data.repository.v2;

import com.nio.vomorderuisdk.data.api.IntentOrderApi;
import com.nio.vomorderuisdk.data.api.OrderUiApi;
import com.nio.vomorderuisdk.domain.repository.v2.OrderRepository;
import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.MovePeDetailBean;

import io.reactivex.Observable;

/**
 * The v2 OrderRepository over the order service; answers come on the main thread, a failed
 * result as a BaseException.
 */
public class OrderRepositoryImp implements OrderRepository {
    private static final OrderRepositoryImp INSTANCE = new OrderRepositoryImp();

    public static OrderRepositoryImp getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<MovePeDetailBean> getMovePeDetail(String orderNo) {
        return OrderUiApi.unwrap(IntentOrderApi.get().getMovePeDetail(orderNo));
    }
}

/*
 * Keeps one shared instance that builds the CarTabApi service on each call and wraps every request
 * in onMain, which subscribes on the io scheduler. data adds a success check on top of onMain and
 * emits only the data; the calls that use onMain alone pass the entry on unchecked.
 * getMovePeDetail instead takes a BaseModel reply from IntentOrderApi through OrderUiApi.unwrap.
 */
package com.nio.vomorderuisdk.data.repository.v2;

import com.nio.core.http.entry.BaseEntry;
import com.nio.core.http.exception.BaseException;
import com.nio.vomordersdk.model.OrderConfigurationInfo;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomorderuisdk.data.api.IntentOrderApi;
import com.nio.vomorderuisdk.data.api.OrderUiApi;
import com.nio.vomorderuisdk.domain.bean.GiftDetail;
import com.nio.vomorderuisdk.domain.bean.lovecar.CarVideoBean;
import com.nio.vomorderuisdk.domain.bean.lovecar.LoanBean;
import com.nio.vomorderuisdk.domain.bean.lovecar.LoveCarHomeBean;
import com.nio.vomorderuisdk.domain.repository.v2.OrderRepository;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowAllBean;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean;
import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.MovePeDetailBean;
import com.nio.vomuicore.domain.bean.SubsidyBean;

import java.util.List;

import cn.com.evsano.data.api.NIONetwork;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The v2 OrderRepository over the order service; answers come on the main thread, a failed
 * result as a BaseException. The car tab's calls (CarTabApi) answer the whole reply (BaseEntry),
 * but the gift and the subsidy, which answer their data.
 */
public class OrderRepositoryImp implements OrderRepository {
    private static final OrderRepositoryImp INSTANCE = new OrderRepositoryImp();

    public static OrderRepositoryImp getInstance() {
        return INSTANCE;
    }

    /**
     * Its reply is a BaseModel, not a BaseEntry, so it goes through OrderUiApi.unwrap rather than
     * data; the threading is the same.
     */
    @Override
    public Observable<MovePeDetailBean> getMovePeDetail(String orderNo) {
        return OrderUiApi.unwrap(IntentOrderApi.get().getMovePeDetail(orderNo));
    }

    private static CarTabApi carTab() {
        return NIONetwork.getInstance().createService(CarTabApi.class);
    }

    /**
     * Only sets the threads, so a failed BaseEntry still arrives as an ordinary item and callers
     * must check isSuccess themselves.
     */
    private static <T> Observable<T> onMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A failed entry becomes a BaseException in onError. A successful one emits its data, which
     * must be non-null because RxJava 2 rejects null items.
     */
    private static <T> Observable<T> data(Observable<BaseEntry<T>> call) {
        return onMain(call.map(entry -> {
            if (!entry.isSuccess()) {
                throw new BaseException(entry.getResultCode(), entry.getMessage());
            }
            return entry.getData();
        }));
    }

    /**
     * Null arguments are dropped from the query, and the entry is passed on whether or not it
     * succeeded.
     */
    public Observable<BaseEntry<LoveCarHomeBean>> getLoveCarHome(String lat, String lng, String city, String status, String vehicleId) {
        return onMain(carTab().getLoveCarHome(lat, lng, city, status, vehicleId));
    }

    /** The user's own advisor (for the order, or the one who looks after the user). */
    public Observable<BaseEntry<FellowBean>> getMyFellow(String orderNo) {
        return onMain(carTab().getMyFellow(orderNo));
    }

    public Observable<BaseEntry<FellowAllBean>> getOrderFellows(String orderNo) {
        return onMain(carTab().getOrderFellows(orderNo));
    }

    /**
     * Goes through data, so a failed reply surfaces in onError rather than as an entry.
     */
    public Observable<GiftDetail> getGiftDetail(String orderNo, String giftType) {
        return data(carTab().getGiftDetail(orderNo, giftType));
    }

    /** The user's car orders. */
    public Observable<BaseEntry<List<OrderDetailsInfo>>> getOrders(String account) {
        return onMain(carTab().getOrders(account));
    }

    /** The user's saved configurations. */
    public Observable<BaseEntry<List<OrderConfigurationInfo>>> getConfigurations(String account) {
        return onMain(carTab().getConfigurations(account));
    }

    public Observable<SubsidyBean> getSubsidy(String carType) {
        return data(carTab().getSubsidy(carType));
    }

    public Observable<BaseEntry<LoanBean>> getLoan(String carType) {
        return onMain(carTab().getLoan(carType));
    }

    public Observable<BaseEntry<CarVideoBean>> getVideo(String carType) {
        return onMain(carTab().getVideo(carType));
    }
}

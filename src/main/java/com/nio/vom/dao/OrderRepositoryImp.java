/*
 * One eager instance wraps each VomApi call in two steps. data maps a BaseModel to its payload and
 * turns an unsuccessful model into an error. unwrap adds the threads: it subscribes on the io
 * scheduler and delivers on the Android main thread. The returned Observables are cold, so no
 * request is made until something subscribes. order builds its Observable with Observable.create
 * around an OrderSubscriber instead, and emitOrder uses data alone, leaving threading to order.
 */
package com.nio.vom.dao;

import com.google.gson.JsonObject;
import com.nio.core.http.exception.BaseException;
import com.nio.vom.domian.bean.RepayManagerOrderBean;
import com.nio.vom.domian.bean.WireTransferInfoBean;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.data.api.NIONetwork;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The vom bill calls: each answer is unwrapped from its BaseModel (a failed result becomes a
 * BaseException with the server's code and message) and delivered on the main thread.
 */
public class OrderRepositoryImp {
    private static final OrderRepositoryImp INSTANCE = new OrderRepositoryImp();

    public static OrderRepositoryImp getInstance() {
        return INSTANCE;
    }

    /**
     * A service is requested from NIONetwork on every call rather than kept in a field.
     */
    private VomApi api() {
        return NIONetwork.getInstance().createService(VomApi.class);
    }

    /**
     * subscribeOn puts the request on the io scheduler. observeOn moves both results and errors,
     * including a BaseException from data, to the main thread.
     */
    static <T> Observable<T> unwrap(Observable<BaseModel<T>> call) {
        return data(call).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No schedulers are set here, so the mapping runs on whichever thread the call emits on.
     */
    static <T> Observable<T> data(Observable<BaseModel<T>> call) {
        return call.map(new Function<BaseModel<T>, T>() {
            @Override
            public T apply(BaseModel<T> model) throws Exception {
                if (!model.isSuccess()) {
                    // Example: a model that reports no success, with result code c and message m,
                    // reaches onError as BaseException(c, m), and its data is never read.
                    throw new BaseException(model.getResultCode(), model.getMessage());
                }
                // RxJava 2 does not allow map to return null, so a successful model with no data
                // also ends in onError, as a NullPointerException.
                return model.getData();
            }
        });
    }

    public Observable<WireTransferInfoBean> getWireTransferInfo(String orderNo, String billNo) {
        // Retrofit leaves a null @Query out of the URL, so passing null for either number omits
        // that parameter.
        return unwrap(api().getWireTransferInfo(orderNo, billNo));
    }

    /** A battery bill with its payments and, for a wire transfer, the payer's details. */
    public Observable<com.nio.vom.domian.bean.BatteryRentBillingBean> getBillDetail(String billCode) {
        return unwrap(api().getBillDetail(billCode));
    }

    /** A car's auto-withhold (the user's first car's when vin is empty). */
    public Observable<com.nio.vom.domian.bean.WithHoldBean> getWithhold(String vin) {
        return unwrap(api().getWithhold(vin));
    }

    /** Auto-withhold of a car paid by wire transfer. */
    public Observable<com.nio.vom.domian.bean.TTOpenAutoBean> getTTOpenAuto(String vin) {
        return unwrap(api().getTTOpenAuto(vin));
    }

    /** Opens auto-withhold for a car paid by wire transfer. */
    public Observable<com.nio.vom.domian.bean.TTOpenAutoBean> openTTAuto(String vin) {
        JsonObject body = new JsonObject();
        body.addProperty("vin", vin);
        return unwrap(api().openTTAuto(body));
    }

    /** Changes the payer's bank card and account of a wire-transfer payment. */
    public Observable<JsonObject> submitAccountChange(String paymentNo, String bankCard, String account) {
        JsonObject body = new JsonObject();
        body.addProperty("payment_no", paymentNo);
        body.addProperty("bank_card", bankCard);
        body.addProperty("account", account);
        return unwrap(api().submitAccountChange(body));
    }

    /** Orders early repayment of periods periods from startPeriod on, for amount. */
    public Observable<RepayManagerOrderBean> createAdvancedRepayOrder(String startPeriod, String periods, String amount, String vin) {
        JsonObject body = new JsonObject();
        body.addProperty("start_period", startPeriod);
        body.addProperty("periods", periods);
        body.addProperty("amount", amount);
        body.addProperty("vin", vin);
        return unwrap(api().createAdvancedRepayOrder(body));
    }

    /** A car's repayment plan. */
    public Observable<com.nio.vom.domian.bean.RepayManagerBean> getRepayPlan(String vin) {
        return unwrap(api().getRepayPlan(vin));
    }

    public Observable<RepayManagerOrderBean.Tip> getAdvancedRepayTip(String vin) {
        return unwrap(api().getAdvancedRepayTip(vin));
    }

    /** Emits the order's wire-transfer info once, for an OrderSubscriber. */
    void emitOrder(String orderId, final ObservableEmitter emitter) {
        // Forwards the item, error or completion of a single request to emitter. No scheduler is
        // applied, so it runs on the subscribing thread.
        data(api().getWireTransferInfo(orderId, null)).subscribe(new io.reactivex.functions.Consumer<WireTransferInfoBean>() {
            @Override
            public void accept(WireTransferInfoBean bean) {
                emitter.onNext(bean);
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                emitter.onError(throwable);
            }
        }, new io.reactivex.functions.Action() {
            @Override
            public void run() {
                emitter.onComplete();
            }
        });
    }

    /** The order's wire-transfer info, fetched when subscribed. */
    public Observable<WireTransferInfoBean> order(String orderId) {
        // subscribeOn(io) starts OrderSubscriber's work on the io scheduler, and observeOn
        // delivers what it emits on the main thread.
        return Observable.create(new OrderSubscriber(this, orderId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

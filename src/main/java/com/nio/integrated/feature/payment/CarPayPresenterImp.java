/*
 * Drives a car order payment for PayView. It loads the order's car detail and hands that response
 * to CarPayPresenterImp$1. startPay then asks the pay SDK for the order's pay methods and puts the
 * SDK's pay fragment on screen. After a successful payment, loadOrderDetails finds the order among
 * the user's orders and shows CarOrderSucceedFragment. The detail and order requests live in one
 * CompositeDisposable, which release clears.
 */
package com.nio.integrated.feature.payment;

import com.nio.integrated.feature.pay.PayView;
import com.nio.paymentsdk.net.INetCallBack;
import com.nio.paymentv2.PaymentSdk;
import com.nio.paymentv2.bean.QueryOrderPayMethodBean;
import com.nio.paymentv2.ui.fragment.CommPayFragment;
import com.nio.vomorderuisdk.data.api.IntentOrderApi;
import com.nio.vomcore.VomCore;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomorderuisdk.data.repository.v2.OrderRepositoryImp;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.CarDetailBean;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Pays a car order: loads the order's car detail (CarPayPresenterImp$1), then asks the pay service
 * for the order's pay methods with the detail's amount and shows its pay screen; a paid order's
 * details are loaded for the success page (CarPayPresenterImp$$Lambda$2).
 */
public class CarPayPresenterImp {
    private final PayView<CarDetailBean> view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until setCarDetail stores a value; getCarDetail returns whatever was stored last.
     */
    private CarDetailBean carDetail;

    public CarPayPresenterImp(PayView<CarDetailBean> view) {
        this.view = view;
    }

    public void loadCarDetail(String orderId, String payMethod) {
        // The success handler receives the order number and pay method. A failed request shows the
        // error page.
        disposables.add(IntentOrderApi.onMain(IntentOrderApi.get().getCarDetail(orderId))
                .subscribe(new CarPayPresenterImp$1(this, orderId, payMethod), error -> view.showError()));
    }

    /** Asks the pay service for the car order's pay order (by the order number) and shows its pay screen. */
    public void startPay(String orderId, String amount, String payMethod) {
        // The fields the pay service reads: the order number as outOrderNo, the amount text as
        // cashAmount, the pay method as payMode, and a fixed APP terminal type.
        JSONObject query = new JSONObject();
        try {
            query.put("outOrderNo", orderId);
            query.put("cashAmount", amount);
            query.put("payMode", payMethod);
            query.put("terminalType", "APP");
        } catch (JSONException e) {
            // JSONObject.put throws only for a null name or a non-finite number. These literal
            // names and string values can produce neither, so the checked exception is rethrown as
            // an unchecked one.
            throw new IllegalStateException(e);
        }
        PaymentSdk.Companion.getInstance().queryOrderAndMethod(query, new INetCallBack<QueryOrderPayMethodBean>() {
            @Override
            public void onSuccess(QueryOrderPayMethodBean bean) {
                // Loading is hidden before either outcome. A null pay fragment leads to the error
                // page rather than an empty screen.
                view.hideLoading();
                CommPayFragment fragment = PaymentSdk.Companion.getInstance().getPayFragment(bean);
                if (fragment == null) {
                    view.showError();
                } else {
                    view.showFragment(fragment);
                }
            }

            @Override
            public void onFail(Throwable t) {
                view.hideLoading();
                view.showError();
            }
        });
    }

    /** A paid order: its details (among the user's car orders) for the success page. */
    public void loadOrderDetails(String orderId) {
        // Fetches all of the signed-in user's orders and flattens the response's list, treating
        // null data as empty. It keeps only orders with this number and takes the first match, so
        // the success page is shown once even if the list repeats the order.
        disposables.add(OrderRepositoryImp.getInstance().getOrders(VomCore.getInstance().getUserAccount())
                .flatMapIterable(entry -> entry.getData() == null ? java.util.Collections.<OrderDetailsInfo>emptyList() : entry.getData())
                .filter(order -> orderId.equals(order.getOrderNo()))
                .take(1)
                .subscribe(new CarPayPresenterImp$$Lambda$2(this, orderId), error -> view.showError()));
    }

    /**
     * Replaces the pay screen with the success page for this order.
     */
    final void onOrderDetailsLoaded(String orderId, OrderDetailsInfo details) {
        view.showFragment(CarOrderSucceedFragment.newInstance(orderId, details));
    }

    public CarDetailBean getCarDetail() {
        return carDetail;
    }

    /**
     * Cancels any car detail or order details request still running; CarPayActivity calls this in
     * onDestroy.
     */
    public void release() {
        disposables.clear();
    }

    /**
     * Static accessors to the view and the detail, for code in this package that holds only the
     * presenter.
     */
    static PayView resultViewOf(CarPayPresenterImp presenter) {
        return presenter.view;
    }

    static PayView errorViewOf(CarPayPresenterImp presenter) {
        return presenter.view;
    }

    static void setCarDetail(CarPayPresenterImp presenter, CarDetailBean carDetail) {
        presenter.carDetail = carDetail;
    }
}

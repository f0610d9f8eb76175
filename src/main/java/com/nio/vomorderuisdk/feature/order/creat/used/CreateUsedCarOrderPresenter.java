/*
 * Presenter for the used car deposit screen. loadShowData sends the car and service-package
 * requests together and, through zip, waits for both before combineShowData folds them into one
 * ShowData; if either fails the view shows a network error. createOrder posts the car, buyer and
 * centre as JSON and hands the new order number to the view. Every view call first checks that a
 * view is still attached.
 */
package com.nio.vomorderuisdk.feature.order.creat.used;

import com.google.gson.JsonObject;
import com.nio.core.http.entry.BaseEntry;
import com.nio.vomcore.log.Logger;
import com.nio.vomordersdk.model.ServicePackInfo;
import com.nio.vomorderuisdk.data.api.IntentOrderApi;
import com.nio.vomorderuisdk.data.api.OrderUiApi;
import com.nio.vomorderuisdk.domain.bean.UsedCarBean;
import com.nio.vomuicore.base.BasePresenterMvp;
import com.nio.vomuicore.utils.AppToast;
import com.niohouse.orderuisdk.R;

import java.util.List;

import io.reactivex.Observable;

/**
 * Loads a used car with its service packages (the two replies zipped into one ShowData) and places
 * its deposit order.
 */
public class CreateUsedCarOrderPresenter extends BasePresenterMvp<CreateUsedCarOrderActivity> {

    /** A used car (null when the service had none), the service's message, and its packages. */
    static class ShowData {
        /**
         * Null when the car reply was not a success; the view then shows message instead.
         */
        final UsedCarBean car;
        final String message;
        final List<ServicePackInfo> packs;

        ShowData(UsedCarBean car, String message, List<ServicePackInfo> packs) {
            this.car = car;
            this.message = message;
            this.packs = packs;
        }
    }

    /**
     * The combiner's result comes back as Object and is cast to ShowData in the subscriber.
     */
    @SuppressWarnings("unchecked")
    public void loadShowData(String carId) {
        showLoading();
        // zip emits once both replies are in; the car reply stays a BaseEntry, so a non-success
        // reply still yields data, while the packages go through OrderUiApi.unwrap and only their
        // list reaches the combiner.
        addDisposable(Observable.zip(IntentOrderApi.onMain(IntentOrderApi.get().getUsedCar(carId)),
                OrderUiApi.unwrap(IntentOrderApi.get().getServicePacks(carId)), new ShowDataCombiner(this)).subscribe(data -> {
            hideLoading();
            // The view may have detached while loading; the result is then dropped.
            if (getMMvpView() != null) {
                getMMvpView().showData((ShowData) data);
            }
        }, error -> {
            hideLoading();
            if (getMMvpView() != null) {
                getMMvpView().showNetErrorView(null);
            }
        }));
    }

    Object combineShowData(BaseEntry<UsedCarBean> entry, List<ServicePackInfo> packs) {
        // A non-success entry gives a null car but keeps its message: success false with a message
        // becomes ShowData(null, message, packs).
        return new ShowData(entry.isSuccess() ? entry.getData() : null, entry.getMessage(), packs);
    }

    public void createOrder(String carId, String name, String phone, String deliverCenterId) {
        JsonObject body = new JsonObject();
        body.addProperty("car_id", carId);
        body.addProperty("name", name);
        body.addProperty("phone", phone);
        body.addProperty("deliver_center_id", deliverCenterId);
        showLoading();
        // doFinally hides loading on success, error or disposal, so neither branch has to.
        addDisposable(IntentOrderApi.onMain(IntentOrderApi.get().createUsedCarOrder(body)).doFinally(this::hideLoading).subscribe(entry -> {
            // A failed reply shows the service's message and the screen stays for another try.
            if (!entry.isSuccess()) {
                AppToast.show(entry.getMessage());
            } else if (getMMvpView() != null) {
                getMMvpView().onOrderCreated(entry.getData());
            }
        }, CreateOrderErrorConsumer.INSTANCE));
    }

    /**
     * Transport errors are logged with the throwable's text under the "CreateUsedCarOrder" tag and
     * shown as the generic network message; String.valueOf turns a null throwable into "null".
     */
    static void onCreateOrderError(Throwable throwable) {
        Logger.e("CreateUsedCarOrder", String.valueOf(throwable));
        AppToast.show(R.string.vom_core_net_error);
    }
}

/*
 * Loads the create-order page's data and pushes it to the page's view. Every request runs on the
 * io scheduler and reports on the main thread through onMain. Every subscription goes into one
 * CompositeDisposable, which detach clears. The three public list loaders differ only in the
 * Status name and the ids they pass to loadTypes. Failures of the list and subsidy calls reach the
 * view; failures of the configuration and selection calls are only logged.
 */
package com.nio.integrated.feature.order;

import com.nio.core.http.entry.BaseEntry;
import com.nio.vomconfuisdk.data.repository.CarRepositoryImp;
import com.nio.vomcore.log.Logger;
import com.nio.vomuicore.domain.bean.ConfigureMap;
import com.nio.vomuicore.domain.bean.CreateOrderTypesBean;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The create-order page's data: the ways to order (as opened: GENERAL, LOVECAR, SCHEME), the car's
 * picks ($$Lambda$19), a way's subsidy ($3), and the picked way told to the service ($$Lambda$4;
 * $$Lambda$11 for the agreement's acceptance).
 */
public class CreateOrderPresenter {
    /**
     * The page's view is held for the presenter's whole life. Results that arrive after detach are
     * dropped, because their subscriptions are gone.
     */
    private final ICreateOrderManager$IVCreateOrder view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CreateOrderPresenter(ICreateOrderManager$IVCreateOrder view) {
        this.view = view;
    }

    /**
     * Package-level static access to the view, for code in this package that holds only the
     * presenter, such as the subsidy handler.
     */
    static ICreateOrderManager$IVCreateOrder resultViewOf(CreateOrderPresenter presenter) {
        return presenter.view;
    }

    static ICreateOrderManager$IVCreateOrder errorViewOf(CreateOrderPresenter presenter) {
        return presenter.view;
    }

    /**
     * Subscribes the request on the io scheduler and delivers its result on the main thread, so
     * view calls always happen on the UI thread.
     */
    private static <T> Observable<T> onMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void loadTypes(String status, String sourceId, String configId, String loveCarId) {
        // A response whose entry is not a success shows the server's message. A transport error
        // shows the throwable's message instead.
        disposables.add(onMain(CreateOrderApi.get().orderTypes(status, sourceId, configId, loveCarId)).subscribe(entry -> {
            if (entry.isSuccess()) {
                // A successful entry with null data becomes an empty list, so the view never gets
                // null.
                view.showOrderTypes(entry.getData() == null ? Collections.<CreateOrderTypesBean>emptyList() : entry.getData());
            } else {
                view.showLoadError(entry.getMessage());
            }
        }, error -> view.showLoadError(error.getMessage())));
    }

    public void loadOrderTypes(String sourceId, String configId) {
        loadTypes(Status.GENERAL.name(), sourceId, configId, null);
    }

    public void loadLoveCarOrderTypes(String sourceId, String configId, String loveCarId) {
        loadTypes(Status.LOVECAR.name(), sourceId, configId, loveCarId);
    }

    /**
     * Example: loadSchemeOrderTypes("c1") sends status=SCHEME and config_id=c1; source_id and
     * love_car_id are null and are left out.
     */
    public void loadSchemeOrderTypes(String configId) {
        loadTypes(Status.SCHEME.name(), null, configId, null);
    }

    public void loadConfigure(String carType) {
        // A failed configuration load is only logged, and the view is not told. String.valueOf
        // turns a null error message into the text "null".
        disposables.add(onMain(CarRepositoryImp.getInstance().getConfigureMap(carType))
                .subscribe(new CreateOrderPresenter$$Lambda$19(this), error -> Logger.d("createOrder", String.valueOf(error.getMessage()))));
    }

    public void loadSubsidy(String typeId, int index) {
        // The index goes along with the result, so the view knows which order type's subsidy
        // arrived. On failure the view gets a null subsidy with show set to true at the same
        // index.
        disposables.add(onMain(CreateOrderApi.get().subsidy(typeId)).subscribe(new CreateOrderPresenter$3(this, index),
                error -> view.showSubsidy(null, true, index)));
    }

    /**
     * The caller subscribes and owns this Observable; it is not added to disposables. Entries that
     * are not a success are filtered out, so such a response completes without emitting anything.
     */
    public Observable<com.nio.vomuicore.domain.bean.ProtocolBean1> loadProtocol(String typeId) {
        return onMain(CreateOrderApi.get().protocol(typeId)).filter(BaseEntry::isSuccess).map(BaseEntry::getData);
    }

    /** Tells the service which way was picked (or that its agreement was accepted). */
    public void selectType(String typeId, boolean agreed) {
        // The service reads the body fields type_id and agreed.
        java.util.Map<String, Object> body = new java.util.HashMap<>();
        body.put("type_id", typeId);
        body.put("agreed", agreed);
        // The agreed flag chooses the result handler: Lambda$11 for an accepted agreement,
        // Lambda$4 for a plain type pick. Errors are only logged.
        disposables.add(onMain(CreateOrderApi.get().selectType(body)).map(BaseEntry::isSuccess)
                .subscribe(agreed ? CreateOrderPresenter$$Lambda$11.INSTANCE : CreateOrderPresenter$$Lambda$4.INSTANCE,
                        error -> Logger.d("createOrder", String.valueOf(error.getMessage()))));
    }

    /**
     * clear disposes every running request but keeps the container usable, so the presenter can
     * load again afterwards.
     */
    public void detach() {
        disposables.clear();
    }

    /**
     * Passes a loaded configuration map straight to the view.
     */
    final void onConfigureMapLoaded(ConfigureMap configureMap) {
        view.showConfigureMap(configureMap);
    }

    static void handleFlag(Boolean selected) {
        Logger.d("createOrder", "order type told: " + selected);
    }

    static void handleResult(Boolean agreed) {
        Logger.d("createOrder", "agreement told: " + agreed);
    }
}

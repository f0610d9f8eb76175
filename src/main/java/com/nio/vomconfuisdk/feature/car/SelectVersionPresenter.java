/*
 * Holds the picker's state (car type, version code, and a pending version from a deep link) and
 * runs each step as a repository call on io threads, with results on the main thread. Every
 * subscription goes into one CompositeDisposable that onDetach clears, and every callback checks
 * view for null, so results arriving after detach are dropped. A version pick chains a configure
 * call, storing the version, a price request and the battery step. Prices go out on the Messenger
 * rather than straight to the view.
 */
package com.nio.vomconfuisdk.feature.car;

import com.nio.vomconfuisdk.data.repository.CarRepositoryImp;
import com.nio.vomconfuisdk.domain.repository.CarRepository;
import com.nio.vomuicore.domain.bean.ShareContent;
import com.nio.vomuicore.feature.bean.ConfDetailParams;
import com.nio.vomuicore.feature.pricedetail.PriceDetailMessageBean;
import com.nio.vomuicore.feature.pricedetail.PriceDetailModel;
import com.nio.vomuicore.messenger.Messenger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

/**
 * Picks a car type, then a version, then a battery: each pick is sent to the configurator service
 * and the price of the car as it stands goes out through the Messenger.
 */
public class SelectVersionPresenter implements CSelectVersion$IPEs6SelectVersion {
    /**
     * The single shared instance from CarRepositoryImp.getInstance, which this presenter does not
     * own.
     */
    private final CarRepository repository = CarRepositoryImp.getInstance();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private CSelectVersion$IVEs6SelectVersion view;
    private String carType;
    private String versionCode;
    /**
     * The version passed to selectCarType, kept for forceSelectVersion. It is null when the car
     * type was picked without one.
     */
    private String pendingVersion;

    static CSelectVersion$IVEs6SelectVersion getVersionView(SelectVersionPresenter presenter) {
        return presenter.view;
    }

    /**
     * Work runs on io threads and results arrive on the Android main thread, so subscribers may
     * touch views.
     */
    private static <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onAttach(CSelectVersion$IVEs6SelectVersion view) {
        this.view = view;
    }

    @Override
    public void onDetach() {
        // clear disposes every pending request but keeps the container usable, so the presenter
        // can be attached again and add new ones.
        disposables.clear();
        view = null;
    }

    /**
     * Shared error path. Loading is hidden first so a failed request does not leave it showing;
     * the message shown may be null.
     */
    private void fail(Throwable error) {
        setLoadingState(false, false);
        if (view != null) {
            view.showError(error.getMessage());
        }
    }

    public void loadCarTypes() {
        disposables.add(onMain(repository.getCarTypes()).subscribe(list -> {
            if (view != null) {
                view.showCarTypes(list);
            }
        }, this::fail));
    }

    /**
     * Reads the car type's configuration from the service; with a version given, that version is
     * then picked at once, else the versions are listed.
     */
    public void selectCarType(String carType, String version) {
        // State is reset before the request, so getCarType answers at once and isVersionSelected
        // stays false until a version is accepted.
        this.carType = carType;
        this.versionCode = null;
        this.pendingVersion = version;
        setLoadingState(true, false);
        // An empty map asks for the car type with nothing picked. ConfigureConsumer is told
        // whether a version was given, and the completion action runs after the result.
        disposables.add(onMain(repository.selectConfigure(carType, Collections.emptyMap(), null))
                .subscribe(new ConfigureConsumer(this, version != null, carType, null), this::fail,
                        InitDataWithMapFromCloudAction.INSTANCE));
    }

    public String getCarType() {
        return carType;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public boolean isVersionSelected() {
        return versionCode != null;
    }

    /**
     * Picks pendingVersion for the given car type. If no version came with selectCarType, null is
     * sent as the version.
     */
    void forceSelectVersion(String carType, PriceDetailModel priceDetail) {
        selectVersionCode(carType, pendingVersion);
    }

    void loadVersionDetail(String carType, PriceDetailModel priceDetail) {
        disposables.add(onMain(repository.getVersions(carType)).subscribe(list -> {
            // Hides loading on arrival; this method does not show it itself.
            setLoadingState(false, false);
            if (view != null) {
                view.showVersions(carType, list);
            }
        }, this::fail));
    }

    @Override
    public void selectVersionCode(String modelType, String versionCode) {
        setLoadingState(true, false);
        // The version goes in under the VERSION key. The configure result is not read, only its
        // arrival.
        disposables.add(onMain(repository.selectConfigure(modelType, Collections.singletonMap("VERSION", versionCode), null))
                .subscribe(configure -> {
                    setLoadingState(false, false);
                    // versionCode is set only once the service accepts the pick, and that is what
                    // the next button checks.
                    setVersionSelected(versionCode, true);
                    showVersionPriceDetail(modelType, null);
                    if (view != null) {
                        // Example: selectVersionCode("X", "V") shows loading; on success it hides
                        // it, stores V, requests X's price and moves the view to the battery step.
                        view.showBatteryPicker(modelType);
                    }
                }, this::fail, UpdateConfAction.INSTANCE));
    }

    /** Picks a battery capacity and the purchase way with this mapping code. */
    public void selectBattery(String modelType, String capacityKey, String capacityId, String mappingCode) {
        // No loading state is shown here. The price is requested again once the pick is accepted,
        // and errors go through fail.
        disposables.add(onMain(repository.selectConfigure(modelType, Collections.singletonMap(capacityKey, capacityId), mappingCode))
                .subscribe(configure -> showVersionPriceDetail(modelType, null), this::fail));
    }

    @Override
    public void shareContent(String title, ShareContent content) {
        setLoadingState(true, false);
        // Observable.just emits at once on the calling thread, so share runs synchronously.
        // ShareContentAction runs on completion.
        disposables.add(Observable.just(content).subscribe(shared -> {
            if (view != null) {
                view.share(shared);
            }
        }, this::fail, new ShareContentAction(this)));
    }

    @Override
    public void showConfDetail(String modelType, ConfDetailParams params, PriceDetailModel priceDetail) {
        showConfDetailWithAnimation(modelType, params, priceDetail, false);
    }

    @Override
    public void showConfDetailWithAnimation(String modelType, ConfDetailParams params, PriceDetailModel priceDetail, boolean animate) {
        if (view != null) {
            view.showConfDetail(params, animate);
        }
    }

    @Override
    public void showPriceDetail(PriceDetailModel priceDetail) {
        // Sent to every receiver registered for this token, not to this presenter's view.
        Messenger.getDefault().send(new PriceDetailMessageBean(priceDetail), PriceDetailMessageBean.TOKEN);
    }

    @Override
    public void showVersionPriceDetail(String modelType, PriceDetailModel priceDetail) {
        // Fetches the price for the model type and sends it out through showPriceDetail.
        disposables.add(onMain(repository.getPriceDetail(modelType)).subscribe(this::showPriceDetail, this::fail));
    }

    @Override
    public void setLoadingState(boolean loading, boolean refresh) {
        // Nothing happens while no view is attached.
        if (view != null) {
            if (loading) {
                view.showLoading();
            } else {
                view.hideLoading();
            }
        }
    }

    @Override
    public void setVersionSelected(String versionCode, boolean selected) {
        // Deselecting clears the code whatever code is passed in.
        this.versionCode = selected ? versionCode : null;
    }

    @Override
    public void jumpToVersionList(boolean animate, boolean replace, SelectVersionPresenter$JumpToListener listener) {
        // With replace, both picks are dropped; without it, car type and version stay.
        if (replace) {
            carType = null;
            versionCode = null;
        }
        if (view != null) {
            view.showCarTypeList(animate);
        }
        // The listener must not be null. It is called even when no view is attached.
        listener.onJumped();
    }
}

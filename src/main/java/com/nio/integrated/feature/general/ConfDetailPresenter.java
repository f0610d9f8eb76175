/*
 * Runs the page's three repository requests off the main thread (subscribeOn io) and delivers
 * their results on the main thread. Each subscription goes into one CompositeDisposable, so detach
 * can cancel them all. Results reach the page only through the view passed to the constructor. The
 * static accessors and final handlers are package-visible, so the subscriber objects passed to
 * subscribe can call back in.
 */
package com.nio.integrated.feature.general;

import com.nio.vomconfuisdk.data.repository.CarRepositoryImp;
import com.nio.vomcore.log.Logger;
import com.nio.vomuicore.domain.bean.ConfigureMap;
import com.nio.vomuicore.utils.AppToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The configuration detail (general) page's data: the car type's picks ($$Lambda$7, errors to
 * $$Lambda$27, the end to $$Lambda$30), the configuration's QR code by its key ($17, failures
 * ignored by $6) and the report of a finished share ($$Lambda$16, failures logged by $20).
 */
public class ConfDetailPresenter {
    private final CConfDetailManager$IVConfDetail view;
    /**
     * The repository singleton; GeneralActivity uses the same instance for the battery and the
     * share key.
     */
    private final CarRepositoryImp repository = CarRepositoryImp.getInstance();
    /**
     * clear() in detach disposes every request still running but leaves the container usable, so
     * loads added afterwards still run.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ConfDetailPresenter(CConfDetailManager$IVConfDetail view) {
        this.view = view;
    }

    static CConfDetailManager$IVConfDetail getAttachedView(ConfDetailPresenter presenter) {
        return presenter.view;
    }

    static CConfDetailManager$IVConfDetail getBoundView(ConfDetailPresenter presenter) {
        return presenter.view;
    }

    public void loadConfigure(String carType) {
        disposables.add(repository.getConfigureMap(carType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        onTaskFinished();
                    }
                })
                .subscribe(new ConfDetailPresenter$$Lambda$7(this), ConfDetailPresenter$$Lambda$27.instance,
                        new ConfDetailPresenter$$Lambda$30(this)));
    }

    public void loadQrCode(String uniqueKey) {
        disposables.add(repository.getQrCode(uniqueKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfDetailPresenter$17(this), new ConfDetailPresenter$6(this)));
    }

    /** Tells the service a configuration's share went out. */
    public void sendShareCallBack(String uniqueKey) {
        disposables.add(repository.sendShareCallBack(uniqueKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConfDetailPresenter$$Lambda$16.instance, new ConfDetailPresenter$20(this)));
    }

    /**
     * Call this when the page goes away: it disposes pending requests, so none of their callbacks
     * reach the view afterwards.
     */
    public void detach() {
        disposables.clear();
    }

    final void handleConfigureMap(ConfigureMap configureMap) {
        view.showConfigureMap(configureMap);
    }

    final void onTaskFinished() {
        view.hideLoading();
    }

    /**
     * Only logs the service's answer; nothing on the page changes.
     */
    static void onBooleanResult(Boolean sent) {
        Logger.d("shareCallBack", "share call back sent: " + sent);
    }

    /**
     * Shows the throwable's message as a toast; GeneralActivity also passes this method for
     * battery load errors.
     */
    static void onStreamError(Throwable error) {
        AppToast.show(error.getMessage());
    }
}

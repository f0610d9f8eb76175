/*
 * A started, unbound service. For each start command carrying a car type, it fetches that car
 * type's options and keys together, collects their image addresses without duplicates, and hands
 * them to ImageDownloadUtil. When the download reports completion, the service stops itself for
 * that start id. Every pending request is held in one CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.nio.vomconfuisdk.feature.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.data.repository.CarRepositoryImp;
import com.nio.vomconfuisdk.domain.bean.ConfBean;
import com.nio.vomconfuisdk.utils.ConfUtil;
import com.nio.vomconfuisdk.utils.ImageDownloadUtil;
import com.nio.vomcore.log.Logger;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Downloads a car type's configurator pictures (its options' and keys') to the device in the
 * background (started by the configurator), then stops.
 */
public class DownloadServer extends Service {
    public static final String EXTRA_CAR_TYPE = "car_type";
    private final CompositeDisposable disposables = new CompositeDisposable();

    static void onDownloadError(Throwable error) {
        // String.valueOf turns a missing message into the text "null" instead of failing.
        Logger.e("DownloadServer", String.valueOf(error.getMessage()));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String carType = intent == null ? null : intent.getStringExtra(EXTRA_CAR_TYPE);
        // A restart with a null intent, or a start without the extra, is stopped at once.
        if (carType == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        CarRepositoryImp repository = CarRepositoryImp.getInstance();
        // zip waits for both lists and pairs them once, so the address list is built from complete
        // data. The download's own disposable joins the same set, so onDestroy cancels it too.
        // stopSelf(startId) stops the service only when no later start has arrived.
        disposables.add(Observable.zip(repository.getOptions(carType), repository.getConfKeys(carType), (options, keys) -> {
                    List<String> urls = new ArrayList<>();
                    for (OptionBean option : options) {
                        add(urls, option.getUrl());
                    }
                    for (ConfBean key : keys) {
                        add(urls, key.getImageUrl());
                    }
                    return urls;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(urls -> disposables.add(ImageDownloadUtil.download(this, urls, () -> stopSelf(startId),
                        DownloadServer$$Lambda$1.CONSUMER)), DownloadServer$$Lambda$1.CONSUMER));
        // Not sticky, so the system does not restart the service with a null intent after killing
        // it.
        return START_NOT_STICKY;
    }

    private static void add(List<String> urls, String url) {
        String full = ConfUtil.getImageUrl(url);
        // Each raw url is turned into a full one through ConfUtil. Null or empty results are
        // skipped, and an address shared by an option and a key is kept once.
        if (full != null && !full.isEmpty() && !urls.contains(full)) {
            urls.add(full);
        }
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service works only through
        // startService.
        return null;
    }
}

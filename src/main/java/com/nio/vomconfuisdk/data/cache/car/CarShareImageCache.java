/*
 * Answers a share picture through an Observable. On each subscription it checks the device file
 * for the url once, emits a single value and completes.
 */
package com.nio.vomconfuisdk.data.cache.car;

import android.content.Context;

import com.nio.vomconfuisdk.utils.ImageDownloadUtil;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * The picture a car configuration is shared with: the copy the configurator keeps on the device
 * when there is one (ImageDownloadUtil), else its address.
 */
public class CarShareImageCache {
    private final Context context;
    private final String url;

    public CarShareImageCache(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public Observable<String> getImage() {
        return Observable.create(new CarShareImageCache$$Lambda$0(this));
    }

    void emitCachedImage(ObservableEmitter<String> emitter) {
        File file = ImageDownloadUtil.fileOf(context, url);
        // Emits the file's absolute path when the file exists, otherwise the url unchanged, so a
        // subscriber always gets exactly one string.
        emitter.onNext(file.exists() ? file.getAbsolutePath() : url);
        emitter.onComplete();
    }
}

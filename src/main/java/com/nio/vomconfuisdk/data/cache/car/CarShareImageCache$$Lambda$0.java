/*
 * Adapts a CarShareImageCache to RxJava's ObservableOnSubscribe. Each subscribe call passes that
 * subscriber's emitter to the held cache's emitCachedImage, so every subscriber reads through the
 * same cache instance.
 */
package com.nio.vomconfuisdk.data.cache.car;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final /* synthetic */ class CarShareImageCache$$Lambda$0 implements ObservableOnSubscribe {
    private final CarShareImageCache cache;

    CarShareImageCache$$Lambda$0(CarShareImageCache carShareImageCache) {
        this.cache = carShareImageCache;
    }

    public void subscribe(ObservableEmitter observableEmitter) {
        this.cache.emitCachedImage(observableEmitter);
    }
}

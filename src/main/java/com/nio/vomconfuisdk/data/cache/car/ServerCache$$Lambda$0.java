/*
 * Holds the ServerCache it was built with and hands each emitter to it unchanged. What is emitted,
 * and when the stream completes, is left to emitCachedOptions.
 */
package com.nio.vomconfuisdk.data.cache.car;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Each subscription reads the stored options again through emitCachedOptions. */
final class ServerCache$$Lambda$0 implements ObservableOnSubscribe {
    private final ServerCache cache;

    ServerCache$$Lambda$0(ServerCache serverCache) {
        this.cache = serverCache;
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        this.cache.emitCachedOptions(observableEmitter);
    }
}

/*
 * Stateless RxJava Consumer that passes each emitted Throwable to the static
 * DownloadServer.onDownloadError; with a private constructor, CONSUMER is the single shared
 * instance.
 */
package com.nio.vomconfuisdk.feature.service;

import io.reactivex.functions.Consumer;

final /* synthetic */ class DownloadServer$$Lambda$1 implements Consumer {
    static final Consumer CONSUMER = new DownloadServer$$Lambda$1();

    private DownloadServer$$Lambda$1() {
    }

    @Override
    public void accept(Object obj) {
        DownloadServer.onDownloadError((Throwable) obj);
    }
}

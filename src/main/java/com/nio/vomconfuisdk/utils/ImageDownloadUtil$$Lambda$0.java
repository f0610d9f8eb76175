/*
 * Stateless RxJava Consumer that passes each emitted Long to the static
 * ImageDownloadUtil.logDownloaded; with a private constructor, CONSUMER is the single shared
 * instance.
 */
package com.nio.vomconfuisdk.utils;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ImageDownloadUtil$$Lambda$0 implements Consumer {
    static final Consumer CONSUMER = new ImageDownloadUtil$$Lambda$0();

    private ImageDownloadUtil$$Lambda$0() {
    }

    @Override
    public void accept(Object obj) {
        ImageDownloadUtil.logDownloaded((Long) obj);
    }
}

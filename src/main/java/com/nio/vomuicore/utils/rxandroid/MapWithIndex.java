/*
 * An RxJava transformer that wraps each item in Indexed together with a running count.
 * Transformers.mapWithIndex hands out new instances of it.
 */
package com.nio.vomuicore.utils.rxandroid;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/** Pairs each item of a stream with its index, counted from 0 for every subscription. */
public final class MapWithIndex<T> implements ObservableTransformer<T, MapWithIndex.Indexed<T>> {

    public static <T> MapWithIndex<T> instance() {
        return new MapWithIndex<>();
    }

    @Override
    public ObservableSource<Indexed<T>> apply(Observable<T> upstream) {
        // defer gives each subscription its own counter, so a second subscriber starts again at 0
        // instead of going on from the first's count.
        return Observable.defer(() -> {
            // A one-element array lets the lambda change the count, because captured locals must
            // be effectively final.
            long[] next = {0};
            return upstream.map(item -> new Indexed<>(next[0]++, item));
        });
    }

    /** An item and its index. */
    public static final class Indexed<T> {
        private final long index;
        private final T value;

        public Indexed(long index, T value) {
            this.index = index;
            this.value = value;
        }

        public long index() {
            return index;
        }

        public T value() {
            return value;
        }
    }
}

/*
 * Builds an Observable from a list after copying out its non-null items, since RxJava 2 rejects
 * null items.
 */
package com.nio.vomuicore.utils.rxandroid;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** Streams that take a null source as empty. */
public final class RxNonNullUtils {
    private RxNonNullUtils() {
    }

    /** The list's items one by one, leaving out null ones; a null list completes at once. */
    public static <T> Observable<T> fromIterable(List<T> list) {
        // The copy is taken at call time, so later changes to the list do not reach the stream.
        List<T> items = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                if (item != null) {
                    items.add(item);
                }
            }
        }
        return Observable.fromIterable(items);
    }
}

/*
 * Predicate that holds one string, fixed at construction, and tests each object, cast to
 * Map.Entry, by passing both to UploadUtil.matchesEntry.
 */
package com.nio.debug.sdk.utils;

import io.reactivex.functions.Predicate;

import java.util.Map;

final /* synthetic */ class UploadUtil$$Lambda$4 implements Predicate {
    private final String arg$1;

    UploadUtil$$Lambda$4(String str) {
        this.arg$1 = str;
    }

    public boolean test(Object obj) {
        return UploadUtil.matchesEntry(this.arg$1, (Map.Entry) obj);
    }
}

/*
 * Collects factory methods for stream transformers. Each call returns a new MapWithIndex.
 */
package com.nio.vomuicore.utils.rxandroid;

/** Stream transformers the vom screens compose. */
public final class Transformers {
    private Transformers() {
    }

    /** Each item with its index in the stream. */
    public static <T> MapWithIndex<T> mapWithIndex() {
        return MapWithIndex.instance();
    }
}

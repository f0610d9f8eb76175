/*
 * Static helpers only; isEmpty treats null like an empty collection, so callers need no separate
 * null check.
 */
package com.nio.vomuicore.utils;

import java.util.Collection;

/** Collection checks used by the vom screens. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

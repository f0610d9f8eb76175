/*
 * Gives one null-tolerant emptiness check, so callers need not test for null and size separately.
 */
package com.nio.vom.utils;

import java.util.Collection;

/** Collection checks that treat null as empty. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

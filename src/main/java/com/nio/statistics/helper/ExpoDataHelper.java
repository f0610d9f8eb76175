/*
 * Compares items by equals through contains. The result keeps the order of shown, keeps duplicates
 * and is never null.
 */
package com.nio.statistics.helper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Exposure bookkeeping: which of the views on screen now were not on screen at the last pass.
 */
public class ExpoDataHelper {

    /** The items of shown that are not in previous (all of them when previous is null). */
    public static CopyOnWriteArrayList getNewItems(CopyOnWriteArrayList shown, CopyOnWriteArrayList previous) {
        CopyOnWriteArrayList fresh = new CopyOnWriteArrayList();
        if (shown == null) {
            return fresh;
        }
        for (Object item : shown) {
            // Example: shown [A, B, C] with previous [B] gives [A, C]; an empty previous gives all
            // three.
            if (previous == null || !previous.contains(item)) {
                fresh.add(item);
            }
        }
        return fresh;
    }
}

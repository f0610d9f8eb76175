package com.nio.statistics.helper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What RecycleViewExpoHelper reports: the views (their tags) exposed on screen, or a failure.
 * A callback overrides either form: onExpo/onExpoFailed, or onItemsExposed/onExposureReset, which
 * the first form reaches by default.
 */
public interface RecycleViewExpoCallBack {

    default void onExpo(CopyOnWriteArrayList<Object> list) {
        onItemsExposed(list);
    }

    default void onExpoFailed() {
        onExposureReset();
    }

    default void onItemsExposed(CopyOnWriteArrayList<Object> list) {
    }

    default void onExposureReset() {
    }
}

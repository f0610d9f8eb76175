/*
 * The list arrives as a CopyOnWriteArrayList, whose iterators walk a snapshot, so reading it while
 * it is added to raises no ConcurrentModificationException.
 */
package com.nio.statistics.helper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What RecycleViewExpoHelper reports: the views (their tags) exposed on screen, or a failure,
 * which a callback given as a lambda ignores.
 */
public interface RecycleViewExpoCallBack {

    void onExpo(CopyOnWriteArrayList<Object> list);

    default void onExpoFailed() {
    }
}

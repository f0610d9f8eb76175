/*
 * Its single method lets it be written as a lambda; the list's element type is Object.
 */
package com.nio.statistics.helper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receives the tags of the list's partly exposed views at each pass of RecycleViewExpoHelper.
 */
public interface IViewInterceptor {
    void intercept(CopyOnWriteArrayList<Object> list);
}

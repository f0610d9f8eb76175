/*
 * Shared by the Robolectric tests that wait on the back-end replacement. It returns silently on
 * timeout, so the caller's assertions report the failure.
 */
package com.calrario

import org.robolectric.shadows.ShadowLooper

/**
 * Idles the main looper until [condition] holds or ten seconds pass: the back-end replacement
 * answers on its own thread and the screens take the answer on the main one.
 */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        Thread.sleep(10)
        ShadowLooper.idleMainLooper()
    }
}

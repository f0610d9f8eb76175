/*
 * Polls a condition while running the paused Robolectric main looper, so work posted back to the
 * main thread executes before each check.
 */
package com.nio.so;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for the back-end replacement's answers to reach the main thread. */
public final class SoTestSupport {
    private SoTestSupport() {
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 250 tries with 20 ms sleeps allow about five seconds before the AssertionError.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}

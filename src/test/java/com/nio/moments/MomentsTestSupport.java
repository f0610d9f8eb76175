/*
 * Blocks a test until an asynchronous answer arrives, running the Robolectric main looper between
 * checks so results posted there get delivered.
 */
package com.nio.moments;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Observable;

/** Waits for the moments screens and calls, whose answers come back on the main thread. */
final class MomentsTestSupport {
    private MomentsTestSupport() {
    }

    static void await(java.util.function.BooleanSupplier done) throws Exception {
        // Stops after 500 rounds of 10 ms, about five seconds, without failing; result then
        // returns null.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The call's value, or its error. */
    static Object result(Observable<?> call) throws Exception {
        Object[] answer = new Object[1];
        call.subscribe(value -> answer[0] = value, error -> answer[0] = error);
        await(() -> answer[0] != null);
        return answer[0];
    }
}

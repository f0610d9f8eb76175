/*
 * Chains a vehicle switch with follow-up work. The action built from next runs only after
 * chooseVehicle completes, and runCompletable subscribes with empty handlers.
 */
package com.calrario.icar;

import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListManagerClient;
import io.reactivex.Completable;

/**
 * Switches the chosen vehicle and then runs what follows the switch (reloading that vehicle's
 * status or keys).
 */
public class MyCarSwitchHelper {

    public static Completable switchTo(VehicleListManagerClient client, String vehicleId, Completable next) {
        // A failed choice skips the follow-up and reaches the subscriber as an error.
        return client.chooseVehicle(vehicleId).doOnComplete(new MyCarSwitchHelper$$Lambda$4(next));
    }

    /** Errors of what follows are the follower's own to report. */
    static void runCompletable(Completable completable) {
        // The error consumer keeps failures away from RxJava's global error handler.
        completable.subscribe(() -> { }, error -> { });
    }
}

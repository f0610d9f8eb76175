/*
 * Runnable that holds a CarOwnerInfoActivity and, when run, calls its onDeferredRun, so that call
 * can be posted or scheduled for later.
 */
package com.nio.vomorderuisdk.feature.carowner;

final class CarOwnerInfoActivity$$Lambda$0 implements Runnable {
    private final CarOwnerInfoActivity activity;

    CarOwnerInfoActivity$$Lambda$0(CarOwnerInfoActivity carOwnerInfoActivity) {
        this.activity = carOwnerInfoActivity;
    }

    public void run() {
        this.activity.onDeferredRun();
    }
}

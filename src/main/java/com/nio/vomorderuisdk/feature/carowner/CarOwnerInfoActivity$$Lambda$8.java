/*
 * Runnable that captures a CarOwnerInfoActivity and one MotionEvent. When run, it passes that
 * event to handleTouchEvent, so touch handling can be deferred.
 */
package com.nio.vomorderuisdk.feature.carowner;

import android.view.MotionEvent;

final class CarOwnerInfoActivity$$Lambda$8 implements Runnable {
    private final CarOwnerInfoActivity activity;
    private final MotionEvent event;

    CarOwnerInfoActivity$$Lambda$8(CarOwnerInfoActivity carOwnerInfoActivity, MotionEvent motionEvent) {
        this.activity = carOwnerInfoActivity;
        this.event = motionEvent;
    }

    public void run() {
        this.activity.handleTouchEvent(this.event);
    }
}

/*
 * Rx Action bound to one CarOrderSucceedFragment. Each run calls that fragment's onComplete, and
 * the fragment stays referenced for as long as the action does.
 */
package com.nio.integrated.feature.payment;

import io.reactivex.functions.Action;

final class CarOrderSucceedFragment$$Lambda$4 implements Action {
    private final CarOrderSucceedFragment fragment;

    CarOrderSucceedFragment$$Lambda$4(CarOrderSucceedFragment carOrderSucceedFragment) {
        this.fragment = carOrderSucceedFragment;
    }

    public void run() {
        this.fragment.onComplete();
    }
}

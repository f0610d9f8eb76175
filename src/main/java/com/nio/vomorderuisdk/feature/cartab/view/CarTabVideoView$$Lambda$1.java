/*
 * Runnable holding a CarTabVideoView; running it calls that view's _lambda$init$1$CarTabVideoView
 * method.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

final class CarTabVideoView$$Lambda$1 implements Runnable {
    private final CarTabVideoView arg$1;

    CarTabVideoView$$Lambda$1(CarTabVideoView carTabVideoView) {
        this.arg$1 = carTabVideoView;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.arg$1._lambda$init$1$CarTabVideoView();
    }
}

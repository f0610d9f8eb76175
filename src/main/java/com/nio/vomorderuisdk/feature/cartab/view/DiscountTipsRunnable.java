/*
 * Runnable that, when run, passes its DiscountTipsView to the static DiscountTipsView._access$000
 * method.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

class DiscountTipsRunnable implements Runnable {
    final DiscountTipsView discountTipsView;

    DiscountTipsRunnable(DiscountTipsView discountTipsView) {
        this.discountTipsView = discountTipsView;
    }

    public void run() {
        DiscountTipsView._access$000(this.discountTipsView);
    }
}

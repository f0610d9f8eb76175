/*
 * Passes each string the Messenger delivers to RefundDetailActivity.onOrderUpdate; the activity is
 * held from construction onward.
 */
package com.nio.vomorderuisdk.feature.refund;

import io.reactivex.functions.Consumer;

/**
 * An "UPDATE_ORDER" message reloads the refund.
 */
final class RefundDetailActivity$$Lambda$1 implements Consumer<String> {
    private final RefundDetailActivity activity;

    RefundDetailActivity$$Lambda$1(RefundDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String edition) throws Exception {
        activity.onOrderUpdate(edition);
    }
}

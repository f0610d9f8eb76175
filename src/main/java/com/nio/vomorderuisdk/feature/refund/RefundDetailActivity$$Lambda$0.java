/*
 * Routes a click to RefundDetailActivity.onBackClick and passes the clicked view along unchanged.
 */
package com.nio.vomorderuisdk.feature.refund;

import android.view.View;

/**
 * The back arrow.
 */
final class RefundDetailActivity$$Lambda$0 implements View.OnClickListener {
    private final RefundDetailActivity activity;

    RefundDetailActivity$$Lambda$0(RefundDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick(view);
    }
}

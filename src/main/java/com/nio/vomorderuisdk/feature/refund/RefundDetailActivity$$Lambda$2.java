/*
 * Routes a click to RefundDetailActivity.openAccountPayeeSelect and passes the clicked view along
 * unchanged.
 */
package com.nio.vomorderuisdk.feature.refund;

import android.view.View;

/**
 * Fills in the payee account.
 */
final class RefundDetailActivity$$Lambda$2 implements View.OnClickListener {
    private final RefundDetailActivity activity;

    RefundDetailActivity$$Lambda$2(RefundDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openAccountPayeeSelect(view);
    }
}

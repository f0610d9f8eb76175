/*
 * Routes a click to RefundDetailActivity.openAccountPayeeEdit and passes the clicked view along.
 */
package com.nio.vomorderuisdk.feature.refund;

import android.view.View;

/**
 * Edits the payee account.
 */
final class RefundDetailActivity$$Lambda$3 implements View.OnClickListener {
    private final RefundDetailActivity activity;

    RefundDetailActivity$$Lambda$3(RefundDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openAccountPayeeEdit(view);
    }
}

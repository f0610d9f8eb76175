/*
 * Forwards a dialog's left-button click to CreateUsedCarOrderActivity.onBackDialogLeftClick; the
 * activity reference is the listener's only state.
 */
package com.nio.vomorderuisdk.feature.order.creat.used;

import com.nio.vomuicore.view.dialog.base.BaseDialogFragment2;

final class BackDialogLeftClickListener implements BaseDialogFragment2.OnLeftClickListener {
    private final CreateUsedCarOrderActivity activity;

    BackDialogLeftClickListener(CreateUsedCarOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.onBackDialogLeftClick();
    }
}

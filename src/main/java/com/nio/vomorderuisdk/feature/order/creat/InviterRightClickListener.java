/*
 * Handles the dialog's right-button press by calling the static
 * InviterActivity.onRightClickConfirm with the held activity.
 */
package com.nio.vomorderuisdk.feature.order.creat;

import com.nio.vomuicore.view.dialog.CommonAlertDialog;

class InviterRightClickListener implements CommonAlertDialog.OnRightClickListener {

    final InviterActivity outer;

    InviterRightClickListener(InviterActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onRightClick() {
        InviterActivity.onRightClickConfirm(outer);
    }
}

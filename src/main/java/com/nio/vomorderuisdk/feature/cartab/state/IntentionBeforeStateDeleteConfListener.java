/*
 * Handles the delete request from the car-tab configuration popup by asking for confirmation in a
 * dialog, then posting the order number through Messenger with the DELETE_CONF tag.
 */
package com.nio.vomorderuisdk.feature.cartab.state;

import android.view.Gravity;

import com.nio.vomorderuisdk.view.popupwindow.CarTabConfPopupWindow;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.utils.NoDoubleClickUtils;
import com.nio.vomuicore.utils.context.App;
import com.nio.vomuicore.view.dialog.CommonAlertDialog;
import com.nio.vomuicore.view.picker.view.DialogBuilder;
import com.niohouse.orderuisdk.R;

class IntentionBeforeStateDeleteConfListener implements CarTabConfPopupWindow.IDeleteConfListener {

    final IntentionBeforeState state;

    IntentionBeforeStateDeleteConfListener(IntentionBeforeState intentionBeforeState) {
        state = intentionBeforeState;
    }

    @Override
    public void deleteConf() {
        // Built non-cancelable and centered; the first callback dismisses the dialog before
        // confirming, and the second runs the empty cancel hook, so cancelling changes nothing.
        CommonAlertDialog dialog = new CommonAlertDialog(DialogBuilder.newDialog(state.context).setCancelable(false).setGravity(Gravity.CENTER), App.getContext().getString(R.string.app_car_tab_delete_conf_info), App.getContext().getString(
                R.string.app_order_detail_call_cancel), App.getContext().getString(
                R.string.app_order_detail_call_comfirm), confirmed -> {
            confirmed.dismiss();
            confirmDeleteConf();
        }, cancelled -> {
            onDeleteConfCancelled();
        });
        dialog.show();
    }

    static final void onDeleteConfCancelled() {

    }

    final void confirmDeleteConf() {
        // Skips the send when isFastClick reports true, guarding against repeated confirms.
        if (!NoDoubleClickUtils.isFastClick())
            Messenger.getDefault().send(state.orderConfigurationInfo.getOrderNo(), "DELETE_CONF");
    }

}

/*
 * Handles the reply to a save-configuration request for a ConfActivity$ToGeneralListenerImp,
 * reading and writing that listener's state through static accessors. Only the battery-rent case
 * reacts. It hides the activity's loading view, records the outcome in the listener's
 * ConfDetailParams, and then calls continueToPay, whether the save succeeded, returned null or
 * failed with an error code.
 */
package com.nio.integrated.feature.conf;

import com.nio.core.http.entry.BaseEntry;
import com.nio.vomuicore.domain.bean.SaveConfResult;
import com.nio.vomuicore.feature.bean.ConfDetailParams;
import com.nio.vomuicore.http.CommonConsumer;

class ConfActivity$ToGeneralListenerImp$1 extends CommonConsumer<SaveConfResult> {
    final boolean val$isBatteryRent;
    final ConfActivity$ToGeneralListenerImp listener;

    ConfActivity$ToGeneralListenerImp$1(ConfActivity$ToGeneralListenerImp listener, boolean val$isBatteryRent) {
        this.listener = listener;
        this.val$isBatteryRent = val$isBatteryRent;
    }

    /**
     * With a result, the returned order number is stored on the listener and copied into
     * ConfDetailParams, which is created first if absent, and saveSuccess is set to true.
     */
    protected void handleSaveResult(SaveConfResult result) {
        if(val$isBatteryRent) {
            // The activity may already be gone, so loading is hidden only while the reference
            // still yields one.
            if (ConfActivity$ToGeneralListenerImp.getActivityRef(listener).get() != null)
                ((ConfActivity) ConfActivity$ToGeneralListenerImp.getActivityRef(listener).get()).hideLoading();
            if (result != null) {
                ConfActivity$ToGeneralListenerImp.setPayOrderNo(listener, result.getOrderNo());
                if (ConfActivity$ToGeneralListenerImp.getConfDetailParams(listener) == null)
                    ConfActivity$ToGeneralListenerImp.setConfDetailParams(listener, new ConfDetailParams());
                ConfActivity$ToGeneralListenerImp.getConfDetailParams(listener).setOrderNo(ConfActivity$ToGeneralListenerImp.getPayOrderNo(listener));
                ConfActivity$ToGeneralListenerImp.getConfDetailParams(listener).setSaveSuccess(true);
                ConfActivity$ToGeneralListenerImp.continueToPay(listener);
            } else {
                // A null result counts as a failure; saveSuccess is set false only when params
                // exist, but payment continues regardless.
                if(ConfActivity$ToGeneralListenerImp.getConfDetailParams(listener) != null)
                    ConfActivity$ToGeneralListenerImp.getConfDetailParams(listener).setSaveSuccess(false);
                ConfActivity$ToGeneralListenerImp.continueToPay(listener);
            }
        }

    }

    @Override
    protected void onCodeError(BaseEntry<SaveConfResult> result) {
        // Outside battery rent, only the base error handling runs.
        super.onCodeError(result);
        if(val$isBatteryRent) {
            if (ConfActivity$ToGeneralListenerImp.getActivityRef(listener).get() != null)
                ((ConfActivity) ConfActivity$ToGeneralListenerImp.getActivityRef(listener).get()).hideLoading();
            if(ConfActivity$ToGeneralListenerImp.getConfDetailParams(listener) != null)
                ConfActivity$ToGeneralListenerImp.getConfDetailParams(listener).setSaveSuccess(false);
            ConfActivity$ToGeneralListenerImp.continueToPay(listener);
        }
    }

    protected void onSuccess(SaveConfResult result) {
        handleSaveResult(result);
    }
}

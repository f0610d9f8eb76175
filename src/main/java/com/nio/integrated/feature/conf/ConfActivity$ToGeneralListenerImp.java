/*
 * Implements ToGeneralListener for ConfActivity. For a battery rent, toGeneral saves the
 * configuration first; otherwise it goes straight to continueToPay. continueToPay puts the car
 * type, battery flag, power mapping code, price model and params into a RESULT_OK intent and
 * finishes the activity. The activity is held weakly, so both steps stop silently once it is gone.
 * The static accessors let ConfActivity$ToGeneralListenerImp$1 read and update the params and the
 * order number held here.
 */
package com.nio.integrated.feature.conf;

import android.app.Activity;
import android.content.Intent;

import com.nio.vomconfuisdk.ToGeneralListener;
import com.nio.vomconfuisdk.data.repository.CarRepositoryImp;
import com.nio.vomuicore.feature.bean.ConfDetailParams;
import com.nio.vomuicore.feature.pricedetail.PriceDetailModel;
import com.nio.vomuicore.utils.AppToast;

import java.lang.ref.WeakReference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The configurator's "next" on the host: for a battery rent the configuration is saved first (its
 * order number goes into the params, ConfActivity$ToGeneralListenerImp$1); then the page goes back
 * to the general page that opened it with the params, where paying continues.
 */
class ConfActivity$ToGeneralListenerImp implements ToGeneralListener {
    /**
     * A weak reference, so a save still running after the page closes does not keep the activity
     * in memory through this listener.
     */
    private final WeakReference<ConfActivity> activityRef;
    /**
     * Not final, because setConfDetailParams can replace it before continueToPay reads it.
     */
    private ConfDetailParams confDetailParams;
    private final String carType;
    private final boolean isBatteryRent;
    private final String powerMappingCode;
    private final PriceDetailModel priceDetailModel;
    private final String uniqueKey;
    /**
     * Written only through setPayOrderNo.
     */
    private String payOrderNo;

    ConfActivity$ToGeneralListenerImp(ConfActivity activity, ConfDetailParams confDetailParams, String carType, boolean isBatteryRent,
                                      String powerMappingCode, PriceDetailModel priceDetailModel, String uniqueKey) {
        this.activityRef = new WeakReference<>(activity);
        this.confDetailParams = confDetailParams;
        this.carType = carType;
        this.isBatteryRent = isBatteryRent;
        this.powerMappingCode = powerMappingCode;
        this.priceDetailModel = priceDetailModel;
        this.uniqueKey = uniqueKey;
    }

    @Override
    public void toGeneral() {
        ConfActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // Only a battery rent waits for a saved configuration before leaving.
        if (isBatteryRent) {
            // Loading is shown here. The error branch below hides it, and the success path is left
            // to ConfActivity$ToGeneralListenerImp$1, which also receives isBatteryRent.
            activity.showLoading();
            activity.addDisposable(CarRepositoryImp.getInstance().saveConf(carType, powerMappingCode, uniqueKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConfActivity$ToGeneralListenerImp$1(this, isBatteryRent), error -> {
                        // This error lambda captures the activity strongly until the request ends.
                        activity.hideLoading();
                        // On failure the page stays open and no result is set, so the user can try
                        // again.
                        AppToast.show(error.getMessage());
                    }));
        } else {
            continueToPay(this);
        }
    }

    static WeakReference<ConfActivity> getActivityRef(ConfActivity$ToGeneralListenerImp listener) {
        return listener.activityRef;
    }

    static ConfDetailParams getConfDetailParams(ConfActivity$ToGeneralListenerImp listener) {
        return listener.confDetailParams;
    }

    static void setConfDetailParams(ConfActivity$ToGeneralListenerImp listener, ConfDetailParams params) {
        listener.confDetailParams = params;
    }

    static String getPayOrderNo(ConfActivity$ToGeneralListenerImp listener) {
        return listener.payOrderNo;
    }

    static void setPayOrderNo(ConfActivity$ToGeneralListenerImp listener, String orderNo) {
        listener.payOrderNo = orderNo;
    }

    /** Back to the general page with the picks' params (a battery rent's order and whether it was saved). */
    static void continueToPay(ConfActivity$ToGeneralListenerImp listener) {
        // Checked again because this can run after the save completes, when the activity may
        // already be gone.
        ConfActivity activity = listener.activityRef.get();
        if (activity == null) {
            return;
        }
        // RESULT_OK with these extras is what the starting page receives for its request. A back
        // press would give it no such intent.
        activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("carType", listener.carType)
                .putExtra("isBatteryRent", listener.isBatteryRent)
                .putExtra("powerMappingCode", listener.powerMappingCode)
                .putExtra("priceDetailModel", listener.priceDetailModel)
                .putExtra("confDetailParams", listener.confDetailParams));
        // Finishing after setResult is what delivers the result to the starting activity.
        activity.finish();
    }
}

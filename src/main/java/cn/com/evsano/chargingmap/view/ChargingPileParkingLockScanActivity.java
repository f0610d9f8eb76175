/*
 * Reuses the pile-code screen and its request, replacing only the handling of the answer. Every
 * outcome, failures included, ends in the same single dialog.
 */
package cn.com.evsano.chargingmap.view;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.chargingpile.data.model.ChargingPileInfo;
import cn.com.evsano.common.base.dialog.CommonAlertDialog;

/**
 * The parking lock's code, by link nio://chargingmap/parking_lock_scan: typed like a pile's code and
 * resolved by the back end; the result (the space's lock, or why not) is told in a dialog whose
 * dismissal leaves the screen.
 */
public class ChargingPileParkingLockScanActivity extends ChargingPileScanNewActivity {

    @Override
    void onScanned(BaseModel<ChargingPileInfo> model) {
        ChargingPileInfo info = model.getData();
        // A failed call or missing data shows the back end's message. A null park_lock_available
        // counts as no lock, because only TRUE reads as available.
        String message = !model.isSuccess() || info == null ? model.getMessage()
                : info.name + (Boolean.TRUE.equals(info.park_lock_available) ? "的车位锁可用" : "没有车位锁");
        CommonAlertDialog dialog = new CommonAlertDialog.Builder(this).setMessage(message).setSingleButtonListener(null).create();
        dialog.setOnDismissListener(new ParkingLockScanDismissListener(this));
        dialog.show();
    }
}

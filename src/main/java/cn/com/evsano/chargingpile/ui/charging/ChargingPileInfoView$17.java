/*
 * Click handler behind the button that lowers the parking lock of a charging connector. After a
 * login check it logs the click, requires GPS, and shows a spinner in place of the button text. It
 * then chains two LiveData observations tied to the fragment's view lifecycle: the current
 * location first, then the view model's lowerParkingLock result for the connector, the current
 * position and the spot position. Success and the lock-state-conflict error both show the same
 * toast asking the user to wait for the lock to lower. Other errors show an alert with the error
 * message, and the status or error code is reported to tracking.
 */
package cn.com.evsano.chargingpile.ui.charging;

import android.view.View;
import android.widget.ProgressBar;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.chargingmap.UIError;
import cn.com.evsano.chargingmap.chargingpile.ChargingPileFragmentKt;
import cn.com.evsano.chargingmap.service.model.ChargeConnectorInfoDetail.ConnectorInfo;
import cn.com.evsano.chargingmap.service.model.ChargingParkSatus;
import cn.com.evsano.chargingmap.viewmodel.ChargingPileListAndOperationViewModel;
import cn.com.evsano.chargingpile.GpsUtil;
import cn.com.evsano.chargingpile.NoDoubleClickListener;
import cn.com.evsano.chargingpile.statistics.TrackActionTools;
import cn.com.evsano.chargingpile.ui.widget.NioLevelListButton;
import cn.com.evsano.chargingpile.utils.LocationUtils;
import cn.com.evsano.common.base.dialog.CommonAlertDialog;
import cn.com.evsano.common.base.utils.ToastUtil;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

class ChargingPileInfoView$17 extends NoDoubleClickListener {
    final ConnectorInfo info;
    final ProgressBar progressBar;
    final NioLevelListButton button;
    final ChargingPileFragmentKt fragment;
    final ChargingPileListAndOperationViewModel viewModel;
    final ChargingPileInfoView infoView;

    ChargingPileInfoView$17(ChargingPileInfoView infoView, ConnectorInfo connectorInfo, ProgressBar progressBar
            , NioLevelListButton button,
                            ChargingPileFragmentKt fragment, ChargingPileListAndOperationViewModel viewModel) {
        this.infoView = infoView;
        this.info = connectorInfo;
        this.progressBar = progressBar;
        this.button = button;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The rest runs only when checkLoginRequired returns false.
        if (!AccountManager.getInstance().checkLoginRequired(infoView.getContext())) {
            TrackActionTools.trackLockOperationClick(infoView.getContext(), info.getDeviceId(), info.getConnectorId());
            // Without GPS the user is sent to the GPS settings and no request is made.
            boolean gpsEnabled = GpsUtil.isGpsEnabled(infoView.getContext());
            if (gpsEnabled) {
                progressBar.setVisibility(View.VISIBLE);
                // The text is cleared so the spinner shows on the button by itself.
                button.setText("");
                // The spot position is read once per click from infoView.connectorDetail, so
                // connectorDetail and its spot must be non-null at this point.
                LatLng spotLatLng = LocationUtils.toLatLng(infoView.connectorDetail.getSpot().getLocation());
                LocationUtils.getCurrentLocation(infoView.getContext())
                        .observe(fragment.getViewLifecycleOwner(), location -> {
                            // If no location or no coordinates are available, no request is sent
                            // and only the spinner is hidden below.
                            if (location != null && location.getLatLng() != null) {
                                viewModel.lowerParkingLock(info, location.getLatLng(), spotLatLng)
                                        .observe(fragment.getViewLifecycleOwner(), result -> {
                                            // On success the payload is cast to ChargingParkSatus,
                                            // and its status is tracked when present.
                                            if (result != null && result.isSuccess()) {

                                                if (result.getData() != null
                                                        && ((ChargingParkSatus) result
                                                        .getData()).getStatus() != null) {
                                                    TrackActionTools.trackLockOperationResult(infoView.getContext(),
                                                            (
                                                                    (ChargingParkSatus) result
                                                                            .getData()).getStatus());
                                                }
                                                ToastUtil.show(infoView.getContext(),
                                                        "操作成功，请等待地锁完全降下");
                                            }
                                            // This is checked separately rather than as an else
                                            // branch, so a result that reports neither success nor
                                            // error only hides the spinner.
                                            if (result != null && result.isError()) {
                                                UIError error = result.getError();
                                                if (error != null) {
                                                    if (error.getCode() != null) {
                                                        TrackActionTools.trackLockOperationResult(infoView
                                                                .getContext(), error.getCode());
                                                    }
                                                    // A lock-state conflict gets the same success toast,
                                                    // not the failure alert.
                                                    if ("command_lock_state_confilct".equals(error
                                                            .getCode())) {
                                                        ToastUtil.show(infoView
                                                                .getContext(), "操作成功，请等待地锁完全降下");
                                                    } else {
                                                        new CommonAlertDialog.Builder(
                                                                infoView.getContext())
                                                                .setTitle("不满足降锁条件")
                                                                .setMessage(error.getMessage())
                                                                .setPositiveButton("我知道了", (dialog, which) -> dialog.dismiss())
                                                                .create().show();
                                                    }
                                                }
                                            }
                                            // The spinner is hidden for every emitted result,
                                            // including null.
                                            progressBar.setVisibility(View.GONE);
                                        });
                                // Returning here keeps the spinner-hide below for the case with no
                                // usable location.
                                return;
                            }
                            progressBar.setVisibility(View.GONE);
                        });
            } else {
                GpsUtil.openGpsSettings(infoView.getContext());
            }
        }
    }
}

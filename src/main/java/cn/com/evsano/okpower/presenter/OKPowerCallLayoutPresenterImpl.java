/*
 * Drives the one-key power panel from the repository. Each method starts one request, adds its
 * subscription to a shared CompositeDisposable and pushes the results into the view, with failures
 * routed through fail. Two fields link calls: callService fills packets for confirmService to
 * read, and calling limits callCharging to one request at a time; resetCall clears both. The car's
 * position, once reported, becomes the map's default center. destroy must come last, because a
 * disposed container also disposes anything added to it later.
 */
package cn.com.evsano.okpower.presenter;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.com.evsano.data.api.exceptions.ServiceException;
import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.contract.OKPowerMainLayoutContract;
import cn.com.evsano.okpower.data.api.CallChargingRequest;
import cn.com.evsano.okpower.data.api.ServiceEstimateRequest;
import cn.com.evsano.okpower.data.model.OkCurrentOrder;
import cn.com.evsano.okpower.data.model.OkPowerSelectedPacketBean;
import cn.com.evsano.okpower.data.model.OkServiceItem;
import cn.com.evsano.okpower.data.model.ServicePackBean;
import cn.com.evsano.okpower.data.model.SingleService;
import cn.com.evsano.okpower.ui.ParkingAddressInfo;
import cn.com.evsano.poi.data.model.LatLng;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The one-key power panel's calls: the car and its parking place, estimates and rewards, the open
 * order, notices, entrusted power, and calling the service with a prepaid pack or paid afterwards.
 */
public class OKPowerCallLayoutPresenterImpl implements OKPowerMainLayoutContract.Presenter {
    /** Where the map looks before the car has reported its position. */
    private static final LatLng DEFAULT_CENTER = new LatLng(31.2304, 121.4737);

    private final OKPowerMainLayoutContract.View view;
    private final OkPowerRepo repo = OkPowerRepo.INSTANCE;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until loadVehicleInfo has both coordinates.
     */
    private LatLng vehiclePosition;
    /**
     * The choices from the last callService, kept so confirmService can find the agreement link.
     * Null before the first reply and after resetCall.
     */
    private List<OkPowerSelectedPacketBean> packets;
    private boolean calling;

    public OKPowerCallLayoutPresenterImpl(OKPowerMainLayoutContract.View view) {
        this.view = view;
    }

    /**
     * Turns any failure into the view's error state. A service failure passes its own message and
     * result code; any other failure passes its message with code -100, which
     * OkPowerSoRequestHelper.needRecall counts as worth asking again.
     */
    private void fail(Throwable e) {
        if (e instanceof ServiceException) {
            ServiceException se = (ServiceException) e;
            view.applyState(8, se.getErrorMsg(), se.getModel().getResultCode());
        } else {
            view.applyState(8, e.getMessage(), "-100");
        }
    }

    @Override
    public void loadVehicleInfo(String vehicleId, boolean silent) {
        // A silent reload keeps the panel's current state instead of switching to state 0 first.
        if (!silent) {
            view.setState(0);
        }
        disposables.add(repo.vehicle(vehicleId).subscribe(info -> {
            // Without ability, nothing else is applied, not even the panel texts.
            if (!info.hasAbility()) {
                view.showNoAbilityDialog(info.getAbilityMessage());
                return;
            }
            view.setMsgArtificialCallCharging(info.getArtificialCallMessage());
            view.setMsgChangeOfflinePrompt(info.getOfflinePrompt());
            view.setMsgChangeTimeCredits(info.getChangeTimeCreditsMessage());
            view.setUploadPicCredits(info.getUploadPicCredits());
            // The prompt comes before the permission and position checks, so it can show even when
            // those checks end the load early.
            if (info.getPrompt() != null && view.isPromptEnabled()) {
                view.showPromptData(info.getPrompt());
            }
            // Permission is checked before position, so a car with no position and no permission
            // ends in state 7, not state 6.
            if (!view.getGPSPermission()) {
                view.setState(7);
                return;
            }
            // a car that cannot tell where it is has a weak GPS signal
            if (info.getLatitude() == null || info.getLongitude() == null) {
                view.setState(6);
                return;
            }
            // Stored before the marker is added, so from now on getDefaultLatLng centers on the
            // car.
            vehiclePosition = new LatLng(info.getLatitude(), info.getLongitude());
            view.addMarker(vehiclePosition, R.drawable.ok_power_vehicle_marker, true, 1);
            if (info.getParking() != null) {
                view.updateParkingAddress(info.getParking());
                view.updateParkingInfo(info.getParking(), true);
            }
            // after the place, so that the panel's one automatic switch to subscribing finds it ready
            view.bindSubscriptions(info.getAppHelp(), info.getPickUpHelp());
        }, this::fail));
    }

    @Override
    public void loadParkingDetail(String mapId, String vehicleId) {
        // Sends the same request as loadMapInfo; only the flag passed to updateParkingInfo
        // differs, false here and true there.
        disposables.add(repo.parking(mapId).subscribe(detail -> view.updateParkingInfo(detail, false), this::fail));
    }

    @Override
    public void loadMapInfo(String mapId) {
        disposables.add(repo.parking(mapId).subscribe(detail -> view.updateParkingInfo(detail, true), this::fail));
    }

    @Override
    public void estimateService(ServiceEstimateRequest request, ParkingAddressInfo info, boolean showLoading) {
        if (showLoading) {
            view.setState(0);
        }
        // an estimate for a reward rule gives the discounted service; a plain one the service to call
        boolean reward = !TextUtils.isEmpty(request.getMealTag());
        disposables.add(repo.estimate(request.toMap()).subscribe(option -> {
            if (reward) {
                view.setDiscountService(option);
            } else {
                view.setInstruction(option.getInstruction());
                // Only the first service item is used, and an empty list leaves the view's
                // previous item in place.
                if (!option.getServiceItems().isEmpty()) {
                    view.setServiceItem(option.getServiceItems().get(0));
                }
            }
            view.setState(3);
        }, this::fail));
    }

    @Override
    public void loadPreferentialRule(ParkingAddressInfo info, long selectedTime) {
        // Zero means now. The time is sent in whole seconds, so 90500 ms becomes 90.
        long time = selectedTime == 0L ? System.currentTimeMillis() : selectedTime;
        // reply keeps the wrapper, so a reply with no rule still reaches the view, as null.
        disposables.add(repo.preferentialRule(info.getPoiId(), TimeUnit.MILLISECONDS.toSeconds(time))
                .subscribe(reply -> view.setPreferentialRule(reply.getData()), this::fail));
    }

    @Override
    public void checkCurrentOrder() {
        disposables.add(repo.currentOrder(view.getVehicleId()).subscribe(reply -> {
            // Null data means there is no open order, so the panel goes on to load the services.
            if (reply.getData() != null) {
                view.showOrder(reply.getData());
            } else {
                view.getServiceWithTab();
            }
        }, this::fail));
    }

    @Override
    public void continueSubscribe() {
        view.getServiceWithTab();
    }

    @Override
    public void loadEntrust(String vehicleId, boolean dialog) {
        disposables.add(repo.entrust(vehicleId).subscribe(bean -> view.setEntrust(bean, dialog), this::fail));
    }

    @Override
    public void callService(String vehicleId, ParkingAddressInfo info, OkServiceItem item, int errorCode) {
        // the choice warns first when entrusted power is set, as a call may clash with it
        disposables.add(Observable.zip(repo.packs(vehicleId), repo.entrust(vehicleId), (list, entrust) -> {
            packets = list;
            return entrust.hasEntrust();
        }).subscribe(conflict -> view.showServiceSelection(packets, item, conflict, errorCode), this::fail));
    }

    @Override
    public void confirmService(String vehicleId, boolean agreed, ServicePackBean pack, SingleService single, OkServiceItem item, int errorCode) {
        // Does nothing unless the owner agreed and a callService reply has filled packets; after
        // resetCall, for example, it returns at once.
        if (!agreed || packets == null) {
            return;
        }
        String url = null;
        for (OkPowerSelectedPacketBean bean : packets) {
            // Matching is by reference, so pack and single must be the very objects taken from
            // packets. With several matches the last link wins; with none, the link stays null.
            if (bean.getServicePack() == pack && bean.getSingleService() == single) {
                url = bean.getAgreementUrl();
            }
        }
        if (pack != null) {
            view.callWithPrepaidPack(pack, url, errorCode);
        } else {
            view.callWithPostpaid(single.getGoodsCode(), url, errorCode);
        }
    }

    @Override
    public void callCharging(CallChargingRequest request) {
        // A second call while one is in flight is dropped; the flag clears on the reply, on an
        // error or in resetCall.
        if (calling) {
            return;
        }
        calling = true;
        disposables.add(repo.call(request.toMap()).subscribe(order -> {
            calling = false;
            view.resetSelection();
            view.showOrder(order);
        }, e -> {
            calling = false;
            // an order still to pay must be paid before another call
            if (e instanceof ServiceException && "unpaid_order".equals(((ServiceException) e).getModel().getResultCode())) {
                // The failure's model carries the open order, and the pay dialog gets that order's
                // id.
                view.showPayDialog(((OkCurrentOrder) ((ServiceException) e).getModel().getData()).getOrderId(), true);
            } else {
                // A failure that does not come from the service shows no message (null).
                view.showCallFailed(e instanceof ServiceException ? ((ServiceException) e).getErrorMsg() : null);
            }
        }));
    }

    @Override
    public boolean isOutOfRange(LatLng latLng) {
        // Null counts as out of range. The limits are inclusive, so a latitude of 90 passes and
        // 90.1 does not.
        return latLng == null || Math.abs(latLng.getLatitude()) > 90 || Math.abs(latLng.getLongitude()) > 180;
    }

    @Override
    public LatLng getDefaultLatLng() {
        return vehiclePosition != null ? vehiclePosition : DEFAULT_CENTER;
    }

    @Override
    public void resetCall() {
        calling = false;
        packets = null;
    }

    @Override
    public void resume() {
        if (TextUtils.isEmpty(view.getVehicleId())) {
            return;
        }
        // Notice failures are ignored, leaving the tips as they were and putting the panel in no
        // error state.
        disposables.add(repo.notices(view.getVehicleId()).subscribe(view::showNotices, ignore -> {
        }));
    }

    @Override
    public void destroy() {
        disposables.dispose();
    }
}

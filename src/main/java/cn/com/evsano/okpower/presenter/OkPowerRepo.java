/*
 * Wraps the service API in one stateless singleton. Each public method builds a fresh API from the
 * network client and passes the call through one of two helpers: data hands out only the payload,
 * while reply keeps the whole BaseModel so that a missing payload is not a failure. Both apply the
 * same thread switch, so subscribers run on the main thread.
 */
package cn.com.evsano.okpower.presenter;

import java.util.List;
import java.util.Map;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.okpower.data.api.OkPowerOrderApi;
import cn.com.evsano.okpower.data.model.EntrustBean;
import cn.com.evsano.okpower.data.model.NoticeBean;
import cn.com.evsano.okpower.data.model.OkCurrentOrder;
import cn.com.evsano.okpower.data.model.OkPowerSelectedPacketBean;
import cn.com.evsano.okpower.data.model.OkServiceOption;
import cn.com.evsano.okpower.data.model.PreferentialRuleBean;
import cn.com.evsano.okpower.data.model.VehicleInfo;
import cn.com.evsano.okpower.ui.ParkingAddressInfo;
import io.reactivex.Observable;

/**
 * The one-key power service's calls, on the io threads with results on the main thread; a reply
 * that did not succeed comes as a ServiceException. Calls whose data may be absent give the reply.
 */
public class OkPowerRepo {
    public static final OkPowerRepo INSTANCE = new OkPowerRepo();

    private OkPowerOrderApi api() {
        // A new API is created on every call; none is cached.
        return NIONetwork.getInstance().createService(OkPowerOrderApi.class);
    }

    /**
     * handleResult unwraps the payload, and a reply that did not succeed ends the stream with an
     * error instead.
     */
    private static <T> Observable<T> data(Observable<BaseModel<T>> call) {
        return call.compose(Rx2Helper.handleResult()).compose(Rx2Helper.applySchedulers());
    }

    /**
     * applyResultCheck checks for success but leaves the wrapper in place, so callers read
     * getData() and must test it for null.
     */
    private static <T> Observable<BaseModel<T>> reply(Observable<BaseModel<T>> call) {
        return call.compose(Rx2Helper.applyResultCheck()).compose(Rx2Helper.applySchedulers());
    }

    public Observable<VehicleInfo> vehicle(String vehicleId) {
        return data(api().getVehicle(vehicleId));
    }

    public Observable<ParkingAddressInfo> parking(String mapId) {
        return data(api().getParking(mapId));
    }

    public Observable<OkServiceOption> estimate(Map<String, String> fields) {
        return data(api().estimate(fields));
    }

    /**
     * Uses reply because a place may have no offer. seconds is epoch time in whole seconds, as
     * loadPreferentialRule passes it.
     */
    public Observable<BaseModel<PreferentialRuleBean>> preferentialRule(String poiId, long seconds) {
        return reply(api().getPreferentialRule(poiId, seconds));
    }

    public Observable<NoticeBean> notices(String vehicleId) {
        return data(api().getNotices(vehicleId));
    }

    public Observable<BaseModel<OkCurrentOrder>> currentOrder(String vehicleId) {
        return reply(api().getCurrentOrder(vehicleId));
    }

    public Observable<List<OkPowerSelectedPacketBean>> packs(String vehicleId) {
        return data(api().getPacks(vehicleId));
    }

    public Observable<OkCurrentOrder> call(Map<String, String> fields) {
        return data(api().call(fields));
    }

    public Observable<List<OkCurrentOrder>> orders(String vehicleId) {
        return data(api().getOrders(vehicleId));
    }

    public Observable<EntrustBean> entrust(String vehicleId) {
        return data(api().getEntrust(vehicleId));
    }

    public Observable<EntrustBean> updateEntrust(Map<String, String> fields) {
        return data(api().updateEntrust(fields));
    }

    /** Sets the state of the vehicle's entrust rules (0: the owner is reading the rules); no answer is awaited. */
    public void updateRuleState(String vehicleId, int state) {
        // Neither the result nor the error is handled, and the subscription is not kept, so it
        // cannot be cancelled and runs on even if the caller is gone.
        reply(api().updateRuleState(vehicleId, state)).subscribe(ignore -> {
        }, ignore -> {
        });
    }
}

/*
 * Wraps RedPacketApi for the user in AccountManager, so callers pass no account id, and applies
 * Rx2Helper.applySchedulers to every call.
 */
package cn.com.evsano.redpacket.app.common.http;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.redpacket.app.common.bean.RedPacketStatusBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit.nio.NNetwork;

/** The red packet calls, answered on the main thread. */
public class RedPacketHttpCore {

    private static RedPacketApi api() {
        return NNetwork.getDefault().create(RedPacketApi.class);
    }

    /** Whether the user may send and open red packets (the reply keeps the service's answer). */
    public static Observable<BaseModel<JsonObject>> requestPermission() {
        return api().permission(AccountManager.getInstance().getUserId()).compose(Rx2Helper.applySchedulers());
    }

    /**
     * Unlike requestPermission, this also composes Rx2Helper.applyResultCheck; requestPermission
     * hands the raw BaseModel on, and the permission observer checks isSuccess on it itself.
     */
    public static Observable<BaseModel<RedPacketStatusBean>> getRedPacketStatus(String redPacketId) {
        return api().status(redPacketId, AccountManager.getInstance().getUserId())
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.applyResultCheck());
    }
}

/*
 * Builds the risk call from the device id and the signed-in account id, running it through
 * Rx2Helper's schedulers and result handling before mapping the reply to a Boolean.
 */
package cn.com.evsano.redpacket.security;

import android.content.Context;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.base.utils.AndroidUtils;
import cn.com.evsano.redpacket.app.common.http.RedPacketApi;

import io.reactivex.Observable;
import retrofit.nio.NNetwork;

/** The anti-fraud check of the device and account before a red packet is opened. */
public class SecurityManager {

    /** True when the service judges this device or account risky. */
    public static Observable<Boolean> checkRisk(Context context) {
        // A reply without risky counts as not risky: {} maps to false, {"risky":true} to true.
        return NNetwork.getDefault().create(RedPacketApi.class)
                .risk(AndroidUtils.getDeviceId(context), AccountManager.getInstance().getUserId())
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult())
                .map(answer -> answer.has("risky") && answer.get("risky").getAsBoolean());
    }
}

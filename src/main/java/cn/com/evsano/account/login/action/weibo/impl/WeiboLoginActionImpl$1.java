/*
 * Acts both as the Weibo helper's callback and as the observer of the server login. A Weibo
 * success calls back into action.request, whose answer returns here to onLogin or onRequestError.
 * Each outcome then goes to the action's Callback.
 */
package cn.com.evsano.account.login.action.weibo.impl;

import com.google.gson.JsonObject;

import cn.com.evsano.account.login.LoginInnerInfoHelper;
import cn.com.evsano.account.login.action.weibo.WeiboLoginHelper$ICallback;
import cn.com.evsano.account.login.common.model.bean.LoginBean;
import retrofit.nio.rx2.NServiceException;

/**
 * Takes the Weibo authorization to the account server and its answer back to the action.
 */
class WeiboLoginActionImpl$1 implements WeiboLoginHelper$ICallback {
    final WeiboLoginActionImpl action;

    WeiboLoginActionImpl$1(WeiboLoginActionImpl action) {
        this.action = action;
    }

    @Override
    public void onSuccess(String token, String uid) {
        action.request(token, uid);
    }

    @Override
    public void onFailure(String message) {
        action.getCallback().onError(message);
    }

    void onLogin(LoginBean bean) {
        // The login is handed to LoginInnerInfoHelper before the callback is told, so the callback
        // runs after the save call.
        LoginInnerInfoHelper.saveLoginInfo(bean);
        action.getCallback().onLogin(bean);
    }

    /** A Weibo account the server does not know yet goes on to complete its profile. */
    void onRequestError(NServiceException e) {
        // The profile branch needs three things together: a service refusal, the NEED_PROFILE
        // code, and data parsed as a JSON object holding union_id and account_token. Anything
        // else, including a failed request, ends in onError with the exception's message.
        if (e.isServiceError() && WeiboLoginActionImpl.NEED_PROFILE.equals(e.getModel().getResultCode())
                && e.getModel().getData() instanceof JsonObject) {
            JsonObject pending = (JsonObject) e.getModel().getData();
            action.getCallback().onNeedProfile(pending.get("union_id").getAsString(), pending.get("account_token").getAsString());
            return;
        }
        action.getCallback().onError(e.getMessage());
    }
}

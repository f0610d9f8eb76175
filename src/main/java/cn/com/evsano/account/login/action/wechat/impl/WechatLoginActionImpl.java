/*
 * Connects the WeChat SDK and the account server for one WeChat account. The constructor creates
 * the SDK api with APP_ID and registers it, authorize sends a SendAuth request through that api,
 * and unbind chains the server's unbind call into a fresh load of the bound accounts. Unbind
 * outcomes go through the listLoader helper to the Callback given at construction. Their
 * subscriptions sit in a CompositeDisposable that release disposes.
 */
package cn.com.evsano.account.login.action.wechat.impl;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.account.login.common.model.bean.ThirdBindBean;
import cn.com.evsano.account.login.common.model.bean.UnBindThirdBean;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The WeChat account: its authorization through the WeChat app (which must be installed), and its
 * unbinding from the logged-in account, after which the accounts still bound are loaded again.
 */
public class WechatLoginActionImpl {

    public static final String TYPE = "wechat";
    /** The WeChat open platform app id; a placeholder, as the app's own is not had. */
    static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /** What the unbinding ends in. */
    public interface Callback {
        void onBindListLoaded(List<ThirdBindBean> list);

        void onError(String message);
    }

    private final IWXAPI api;
    private final Callback callback;
    private final WechatLoginActionImpl$1 listLoader;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public WechatLoginActionImpl(Context context, Callback callback) {
        this.callback = callback;
        this.api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        // Registered once here, before any authorize call can use the api.
        this.api.registerApp(APP_ID);
        this.listLoader = new WechatLoginActionImpl$1(this);
    }

    Callback getCallback() {
        return callback;
    }

    /**
     * Asks the WeChat app to authorize; false when it is not installed, so no request went out.
     */
    public boolean authorize() {
        if (!api.isWXAppInstalled()) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        // WeChat returns the state string with its response to this request.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        // The SDK's own result is returned, so true only means the request was handed to WeChat,
        // not that the user agreed.
        return api.sendReq(req);
    }

    /** Unbinds the WeChat account, then loads the accounts still bound. */
    @SuppressWarnings("unchecked")
    public void unbind() {
        // The second argument to flatMap combines each unbind answer with the list loaded after
        // it. The result goes to a consumer bound to listLoader. A failure of either request goes
        // to listLoader.onError.
        disposables.add(LoginHttpCore.unbindThirdAccount(TYPE)
                .flatMap(bean -> LoginHttpCore.getThirdBinds(), WechatLoginActionImpl$$Lambda$0.INSTANCE)
                .subscribe(new WechatLoginActionImpl$1$$Lambda$3(listLoader), e -> listLoader.onError((Throwable) e)));
    }

    /**
     * The bound accounts after an unbinding: the unbound type is left out even if the list was
     * read before the server dropped it.
     */
    static List<ThirdBindBean> combine(UnBindThirdBean bean, List<ThirdBindBean> list) {
        // Example: a bean with type wechat and unbound true, applied to the list [wechat, weibo],
        // gives [weibo]. With unbound false or a null type, every item is kept. A new list is
        // returned and the input is left as it was.
        List<ThirdBindBean> result = new ArrayList<>();
        for (ThirdBindBean item : list) {
            if (!(bean.unbound && bean.type != null && bean.type.equals(item.type))) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * After this, an unbind's result no longer reaches the callback, because a disposed composite
     * disposes whatever is added to it.
     */
    public void release() {
        disposables.dispose();
    }
}

package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.AuthCallbacks;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.task.LoginAuthRegistry;
import com.chuanglan.shanyan_sdk.tool.AuthManager;
import com.chuanglan.shanyan_sdk.tool.ReportManager;
import com.chuanglan.shanyan_sdk.utils.NetworkUtils2;
import com.chuanglan.shanyan_sdk.utils.SpUtils;
import com.nio.vomuicore.utils.context.App;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the carrier one-tap login SDK's entry. The SDK asks the phone's carrier over the
 * mobile network for the masked number and a login token; on this machine there is no SIM card
 * and no carrier. The number request fails as the SDK reports a phone without one (code 1023).
 * The token request goes through the SDK's own auth manager (src/main/java/com/chuanglan): it
 * picks the carrier by the SIM and the SDK's switches, and the carrier SDKs' stand-ins fail, so
 * the caller gets the failure (2003 with the carrier's code, or 1001 for a carrier switched off).
 */
public class OneTapLogin {

    public static final int CODE_NO_CARRIER = 1023;
    /** The token request's success code; AuthManager answers 2000 for it. */
    public static final int CODE_TOKEN_OK = 1000;

    private static final OneTapLogin INSTANCE = new OneTapLogin();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Context reportsFollowed;

    public static OneTapLogin getInstance() {
        return INSTANCE;
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(CODE_NO_CARRIER, "{\"innerDesc\":\"no SIM card or carrier network\"}");
    }

    /**
     * Asks for the login token, waiting at most timeoutSeconds; answered through the listener on
     * the main thread.
     */
    public void getLoginToken(int timeoutSeconds, GetPhoneInfoListener listener) {
        Context context = App.getContext();
        synchronized (this) {
            if (reportsFollowed != context) {
                ReportManager.getInstance().init(context);
                reportsFollowed = context;
            }
        }
        final LoginAuthRegistry registry = new LoginAuthRegistry(context);
        registry.addListener(listener::getPhoneInfoStatus);
        registry.setRequest(NetworkUtils2.getOperatorType(context), SpUtils.getInt(context, "cmccSwitch", 1));
        SpUtils.putInt(context, "getPhoneInfoTimeOut", timeoutSeconds);
        AuthManager auth = AuthManager.getInstance();
        auth.init2(context, SpUtils.getString(context, "appKey", ""), executor);
        auth.setAuthCallbacks(new AuthCallbacks() {
            @Override
            public void onSuccess(int code, int innerCode, String result, String msg, int processName, String operatorType,
                                  long reqTime, long totalTime, long costTime) {
                registry.onLoginResult(CODE_TOKEN_OK, innerCode, result, msg, reqTime, totalTime, costTime);
            }

            @Override
            public void onFailure(int code, int innerCode, String result, String msg, int processName, String operatorType,
                                  long reqTime, long totalTime, long costTime) {
                registry.onLoginResult(code, innerCode, result, msg, reqTime, totalTime, costTime);
            }
        });
        auth.startAuth(LoginAuthRegistry.PROCESS_LOGIN_TOKEN, System.currentTimeMillis(), 0, 0);
    }
}

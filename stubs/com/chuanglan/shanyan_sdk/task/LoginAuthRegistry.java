// Stand-in for the carrier one-tap login SDK: the callers waiting for a login token. An auth
// outcome is handed to them on the main thread (the project's LoginTokenTask), which also reports
// it and forgets them.
package com.chuanglan.shanyan_sdk.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.LoginAuthCallbacks;
import com.chuanglan.shanyan_sdk.listener.LoginAuthListener;
import com.chuanglan.shanyan_sdk.utils.NetworkUtils2;

import java.util.ArrayList;
import java.util.List;

public class LoginAuthRegistry implements LoginAuthCallbacks {
    /** The process number of the login-token request. */
    public static final int PROCESS_LOGIN_TOKEN = 11;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<LoginAuthListener> listeners = new ArrayList<>();
    private volatile String operator = "";
    private volatile int switchType;

    public LoginAuthRegistry(Context context) {
        this.context = context.getApplicationContext();
    }

    public void addListener(LoginAuthListener listener) {
        listeners.add(listener);
    }

    /** The carrier and switch the coming outcome is for. */
    public void setRequest(String operator, int switchType) {
        this.operator = operator;
        this.switchType = switchType;
    }

    static List<LoginAuthListener> getListeners(LoginAuthRegistry registry) {
        return registry.listeners;
    }

    @Override
    public void onLoginResult(int resultCode, int innerCode, String token, String msg, long reqTime, long totalTime, long costTime) {
        onLoginResultWithExtra(resultCode, innerCode, token, msg, null, reqTime, totalTime, costTime);
    }

    @Override
    public void onLoginResultWithExtra(int resultCode, int innerCode, String token, String msg, String bizParam,
                                       long reqTime, long totalTime, long costTime) {
        int operatorType = "CMCC".equals(operator) ? 1 : "CUCC".equals(operator) ? 2 : "CTCC".equals(operator) ? 3 : 0;
        main.post(new LoginTokenTask(this, token, resultCode, PROCESS_LOGIN_TOKEN, operator, operatorType,
                String.valueOf(innerCode), NetworkUtils2.isNetworkAvailable(context) ? 1 : 0, switchType,
                reqTime, totalTime, costTime));
    }
}

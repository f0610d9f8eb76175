/*
 * Delivers one token result to every listener held in a LoginAuthRegistry, then reports the
 * outcome once through ReportManager and empties the listener list. The constructor only captures
 * the result, status code and timing values, and all work happens in run. run logs once per
 * listener and logs and swallows any exception.
 */
package com.chuanglan.shanyan_sdk.task;

import com.chuanglan.shanyan_sdk.listener.LoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ReportManager;
import com.chuanglan.shanyan_sdk.utils.Logger2;
import com.chuanglan.shanyan_sdk.utils.ThreadUtils;

import java.util.Iterator;

/**
 * <p>
 *     将获取token的结果分发给已注册的监听器并上报
 * </p>
 */
class LoginTokenTask implements Runnable {

    // 接口状态码 1000 获取token成功
    final int code;
    final String result;
    final int processName;
    //当前网络运营商
    final String operator;
    final int operatorType;
    final String authCode;
    final int networkType;

    final int switchType;

    final long startTime;
    final long endTime;
    final long elapsedTime;

    /**
     * Listeners are read through LoginAuthRegistry.getListeners, and that list is cleared at the
     * end of run.
     */
    final LoginAuthRegistry registry;

    LoginTokenTask(LoginAuthRegistry loginauthregistry, String result,int code, int processName, String operator, int operatorType, String authCode, int networkType, int switchType, long startTime, long endTime, long elapsedTime) {

        this.registry = loginauthregistry;
        this.result = result;
        this.code = code;
        this.processName = processName;
        this.operator = operator;
        this.operatorType = operatorType;
        this.authCode = authCode;
        this.networkType = networkType;
        this.switchType = switchType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.elapsedTime = elapsedTime;
    }

    public void run() {
        try {
            String eventId = result;

            ThreadUtils.checkThread();
            LoginAuthListener loginauthlistener;
            boolean flag;
            // The callback sits in the for-update clause, so each listener is logged first and
            // called after. With no listeners, neither happens.
            for (Iterator iterator = LoginAuthRegistry.getListeners(registry).iterator(); iterator.hasNext(); loginauthlistener.onLoginTokenResult(code, result)) {
                loginauthlistener = (LoginAuthListener) iterator.next();
                // Code 1000 replaces the reported event id with the success text; other codes keep
                // the raw result string as the id. With no listeners the loop never runs, so the
                // id stays the result even for code 1000.
                flag = 1000 == code;
                if (flag) {
                    eventId = "获取token成功";
                }
                Logger2.logProcess("ProcessShanYanLogger", new Object[]
                        {
                                "getLoginTokenCallBack code", Integer.valueOf(code), "processName", Integer.valueOf(processName), "result", result, "operator", operator
                        });
            }
            // The last argument is the listener count taken before clearing; for example, it is 2
            // when two listeners were notified. Clearing afterwards means a later result is not
            // delivered to these listeners again.
            ReportManager.getInstance().report(code, operatorType, eventId, authCode, operator,  processName, networkType, switchType, startTime, endTime, elapsedTime, false, LoginAuthRegistry.getListeners(registry).size());
            LoginAuthRegistry.getListeners(registry).clear();

        } catch (Exception exception) {
            exception.printStackTrace();
            Logger2.logException("ExceptionShanYanTask", new Object[]
                    {
                            "getLoginTokenCallBack Exception", exception
                    });
        }
    }

}

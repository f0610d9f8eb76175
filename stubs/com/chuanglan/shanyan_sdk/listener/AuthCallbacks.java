// Stand-in for the carrier one-tap login SDK (its own pieces are in src/main/java/com/chuanglan):
// the outcome of one carrier auth (outer code, the carrier's code, the result text, times).
package com.chuanglan.shanyan_sdk.listener;

public interface AuthCallbacks {
    void onSuccess(int code, int innerCode, String result, String msg, int processName, String operatorType,
                   long reqTime, long totalTime, long costTime);

    void onFailure(int code, int innerCode, String result, String msg, int processName, String operatorType,
                   long reqTime, long totalTime, long costTime);
}

/*
 * Receives one login outcome: result and inner codes, token, message and three timing values,
 * optionally with a business parameter.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface LoginAuthCallbacks {

    void onLoginResult(int resultCode, int innerCode, String token, String msg, long reqTime, long totalTime, long costTime);

    void onLoginResultWithExtra(int resultCode, int innerCode, String token, String msg, String bizParam, long reqTime, long totalTime, long costTime);
}

/*
 * Adapter for the SDK's GetPhoneInfoListener that passes the status code and message unchanged to
 * QuickBindActionImpl.onPhoneInfoResult, which decides what each status means.
 */
package cn.com.evsano.account.login.action.qucikbind.impl;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;

final class QuickBindPhoneInfoListener implements GetPhoneInfoListener {
    private final QuickBindActionImpl activity;

    QuickBindPhoneInfoListener(QuickBindActionImpl quickBindActionImpl) {
        this.activity = quickBindActionImpl;
    }

    @Override
    public void getPhoneInfoStatus(int i, String str) {
        this.activity.onPhoneInfoResult(i, str);
    }
}

/*
 * Callback for loading the login privacy policy: it receives either the loaded bean or the
 * failure.
 */
package cn.com.evsano.account.login.callback;

import cn.com.evsano.account.login.common.model.bean.LoginPrivacyPolicyBean;

public interface CheckPrivacyCallBack {
    void onError(Throwable throwable);

    void onPrivacyPolicyLoaded(LoginPrivacyPolicyBean loginPrivacyPolicyBean);
}

/*
 * Contract a login action uses to reach its screen: the hosting Activity, toasts, error display
 * and a loading indicator.
 */
package cn.com.evsano.account.login.action;

import android.app.Activity;

public interface BaseView {

    Activity getActivity();

    void showToast(String str);

    void showError(String str, LoginError loginError, String str2);

    void showLoading(String str, boolean z);
}

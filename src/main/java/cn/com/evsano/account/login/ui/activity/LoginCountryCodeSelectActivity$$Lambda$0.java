/*
 * Click adapter for AreaCodeSelectAdapter that forwards each clicked item index, unchanged, to the
 * captured LoginCountryCodeSelectActivity's method a.
 */
package cn.com.evsano.account.login.ui.activity;

import cn.com.evsano.account.login.adapter.AreaCodeSelectAdapter;

final /* synthetic */ class LoginCountryCodeSelectActivity$$Lambda$0 implements AreaCodeSelectAdapter.OnClickListener {
    private final LoginCountryCodeSelectActivity arg$1;

    LoginCountryCodeSelectActivity$$Lambda$0(LoginCountryCodeSelectActivity loginCountryCodeSelectActivity) {
        this.arg$1 = loginCountryCodeSelectActivity;
    }

    @Override
    public void onItemClick(int i) {
        this.arg$1.a(i);
    }
}

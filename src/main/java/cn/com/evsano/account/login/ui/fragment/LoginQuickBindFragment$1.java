/*
 * Click listener for a button of LoginQuickBindFragment that works only through that fragment's
 * access methods. It first passes access$2600 the quick-login label. Only when access$4400 returns
 * true does it disable the view from access$5400 and ask access$5300 for a login token with
 * access$4600.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import cn.com.evsano.account.R;

/**
 * The one-tap login button: once the policy is agreed, asks the carrier for the login token,
 * waiting at most maxTime seconds; the button stays disabled until an answer comes.
 */
class LoginQuickBindFragment$1 implements View.OnClickListener {
    final LoginQuickBindFragment fragment;

    LoginQuickBindFragment$1(LoginQuickBindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        LoginQuickBindFragment.access$2600(fragment, v.getContext().getString(R.string.account_quick_login));
        if (LoginQuickBindFragment.access$4400(fragment)) {
            LoginQuickBindFragment.access$5400(fragment).setEnabled(false);
            LoginQuickBindFragment.access$5300(fragment).getLoginToken(LoginQuickBindFragment.access$4600(fragment));
        }
        // The analytics helper is told of every click, whether or not a token was requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

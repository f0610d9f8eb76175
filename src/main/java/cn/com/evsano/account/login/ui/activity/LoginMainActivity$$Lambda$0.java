/*
 * Click listener bound to one LoginMainActivity that passes each clicked view to that activity's
 * a, then reports the click to the Sensors Data auto-track helper.
 */
package cn.com.evsano.account.login.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class LoginMainActivity$$Lambda$0 implements View.OnClickListener {
    private final LoginMainActivity arg$1;

    LoginMainActivity$$Lambda$0(LoginMainActivity loginMainActivity) {
        this.arg$1 = loginMainActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.arg$1.a(view);
        // Tracking runs only after a returns normally; an exception from a skips the click report.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

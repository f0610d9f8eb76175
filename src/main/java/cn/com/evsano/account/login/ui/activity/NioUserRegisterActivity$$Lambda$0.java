/*
 * Click listener bound to one NioUserRegisterActivity that passes each clicked view to that
 * activity's a, then reports the click to the Sensors Data auto-track helper.
 */
package cn.com.evsano.account.login.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final /* synthetic */ class NioUserRegisterActivity$$Lambda$0 implements View.OnClickListener {
    private final NioUserRegisterActivity arg$1;

    NioUserRegisterActivity$$Lambda$0(NioUserRegisterActivity nioUserRegisterActivity) {
        this.arg$1 = nioUserRegisterActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.arg$1.a(view);
        // Tracking follows the handler, so it records only clicks whose handler returned without
        // throwing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Click handler that ends the JD authorization by calling finishAuth(false, false) on the owning
 * activity, then reports the click to analytics.
 */
package cn.com.evsano.account.login.action.jd;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class JDAuthClickListener implements View.OnClickListener {
    final JDAuthWebViewActivity activity;

    JDAuthClickListener(JDAuthWebViewActivity jDAuthWebViewActivity) {
        this.activity = jDAuthWebViewActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.activity.finishAuth(false, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

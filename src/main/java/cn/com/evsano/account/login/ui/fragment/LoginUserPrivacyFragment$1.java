/*
 * Click listener bound to a LoginUserPrivacyFragment: each click runs the host activity's back
 * handling when the fragment is attached, then reports the click to the Sensors Data tracker.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LoginUserPrivacyFragment$1 implements View.OnClickListener {
    final LoginUserPrivacyFragment fragment;

    LoginUserPrivacyFragment$1(LoginUserPrivacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With no host activity the back step is skipped, but the click is still tracked.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

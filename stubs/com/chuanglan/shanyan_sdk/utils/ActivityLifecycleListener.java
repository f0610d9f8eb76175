// Stand-in for the carrier one-tap login SDK: the activity events its report manager follows.
package com.chuanglan.shanyan_sdk.utils;

import android.app.Activity;

public interface ActivityLifecycleListener {
    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);
}

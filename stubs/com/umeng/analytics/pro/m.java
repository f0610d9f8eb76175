// Stand-in for the Umeng analytics SDK (not served; its own classes are minified): the SDK's
// context holder, m.g() being the application context.
package com.umeng.analytics.pro;

import android.content.Context;

import com.umeng.commonsdk.service.UMGlobalContext;

public class m {
    public static Context g() {
        return UMGlobalContext.getAppContext(null);
    }
}

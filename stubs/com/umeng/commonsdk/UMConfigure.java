// Stand-in for the Umeng common SDK (not served): init keeps the application context (for the
// SDK's workers) and the debug-log switch; nothing is sent off the machine.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.debug.UMLog;
import com.umeng.commonsdk.service.UMGlobalContext;

public class UMConfigure {
    public static UMLog umDebugLog = new UMLog();
    private static boolean debugLog;

    /**
     * Unlike the real init, this stub ignores appkey, channel, deviceType and pushSecret.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMGlobalContext.setAppContext(context.getApplicationContext());
    }

    public static void setLogEnabled(boolean enabled) {
        debugLog = enabled;
    }

    public static boolean isDebugLog() {
        return debugLog;
    }
}

// Stand-in for the TRTC SDK's entry (native audio/video rooms, not served): one cloud per app,
// sub clouds for more rooms. The project's TRTCCloudImpl pieces do the work on the stand-in
// implementation TRTCCloudImpl.
package com.tencent.trtc;

import android.content.Context;

import com.tencent.liteav.trtc.impl.TRTCCloudImpl;

public abstract class TRTCCloud {
    private static TRTCCloudImpl instance;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloudImpl(context);
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.destroy();
            instance = null;
        }
    }

    public abstract void destroy();
}

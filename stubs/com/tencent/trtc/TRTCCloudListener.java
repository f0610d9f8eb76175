// Stand-in for the TRTC SDK (not served): the app's listener of room events (all optional).
package com.tencent.trtc;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;

public abstract class TRTCCloudListener {
    public interface TRTCSnapshotListener {
        void onSnapshotComplete(Bitmap bitmap);
    }

    public void onExitRoom(int reason) { }
    public void onRemoteUserLeaveRoom(String userId, int reason) { }
    public void onTryToReconnect() { }
    public void onStartPublishCDNStream(int err, String errMsg) { }
    public void onStopPublishCDNStream(int err, String errMsg) { }
    public void onStopPublishing(int err, String errMsg) { }
    public void onScreenCaptureResumed() { }
    public void onScreenCaptureStopped(int reason) { }
    public void onStatistics(TRTCStatistics statistics) { }
    public void onEvent(String userId, int event, Bundle param) { }
    /**
     * The qualities are typed Object in this stub, while TRTC passes TRTCCloudDef.TRTCQuality
     * values.
     */
    public void onNetworkQuality(Object localQuality, ArrayList<Object> remoteQuality) { }
}

/*
 * Task that logs the startPublishCDNStream call and hands the captured publish parameters,
 * together with the owner's native RTC context, to an accessor on TRTCCloudImpl.
 */
package com.tencent.liteav.trtc.impl;

import com.tencent.trtc.TRTCCloudDef$TRTCPublishCDNParam;

class TRTCCloudImpl$120 implements Runnable {
    final TRTCCloudImpl this$0;
    final TRTCCloudDef$TRTCPublishCDNParam val$param;
    
    TRTCCloudImpl$120(final TRTCCloudImpl this$0, final TRTCCloudDef$TRTCPublishCDNParam val$param) {
        super();
        this.this$0 = this$0;
        this.val$param = val$param;
    }
    
    @Override
    public void run() {
        this.this$0.apiLog("startPublishCDNStream");
        // mNativeRtcContext is read when the task runs, not when the task was created.
        TRTCCloudImpl._access$8500(this.this$0, this.this$0.mNativeRtcContext, this.val$param);
    }
}

/*
 * Task that forwards the captured video encoder parameters to an accessor on the owning
 * TRTCCloudImpl when it runs.
 */
package com.tencent.liteav.trtc.impl;

import com.tencent.trtc.TRTCCloudDef$TRTCVideoEncParam;

class TRTCCloudImpl$38 implements Runnable {
    final TRTCCloudImpl this$0;
    final TRTCCloudDef$TRTCVideoEncParam val$param;
    
    TRTCCloudImpl$38(final TRTCCloudImpl this$0, final TRTCCloudDef$TRTCVideoEncParam val$param) {
        super();
        this.this$0 = this$0;
        this.val$param = val$param;
    }
    
    @Override
    public void run() {
        // No logging or argument checks happen here; the parameter object is passed on as it is.
        TRTCCloudImpl._access$4300(this.this$0, this.val$param);
    }
}

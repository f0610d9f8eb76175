/*
 * Task that logs a stream-unpublished result with its code and message, then reports that same
 * code and message to the listener through onStopPublishing.
 */
package com.tencent.liteav.trtc.impl;

import com.tencent.trtc.TRTCCloudListener;

class TRTCCloudImpl$175 implements Runnable {
    final TRTCCloudImpl this$0;
    final int val$code;
    final String val$msg;
    
    TRTCCloudImpl$175(final TRTCCloudImpl this$0, final int val$code, final String val$msg) {
        super();
        this.this$0 = this$0;
        this.val$code = val$code;
        this.val$msg = val$msg;
    }
    
    @Override
    public void run() {
        // The log is written even when no listener is set.
        this.this$0.apiOnlineLog("onStreamUnpublished err:" + this.val$code + ", msg:" + this.val$msg);
        // Reading the field once means the null check and the call use the same reference.
        final TRTCCloudListener listener = this.this$0.mTRTCListener;
        if (listener != null) {
            listener.onStopPublishing(this.val$code, this.val$msg);
        }
    }
}

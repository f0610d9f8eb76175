/*
 * Task that maps a requested prior remote stream type to an internal value, stores it in
 * mPriorStreamType and logs the result.
 */
package com.tencent.liteav.trtc.impl;

class TRTCCloudImpl$49 implements Runnable {
    final TRTCCloudImpl this$0;
    final int val$type;
    
    TRTCCloudImpl$49(final TRTCCloudImpl this$0, final int val$type) {
        super();
        this.this$0 = this$0;
        this.val$type = val$type;
    }
    
    @Override
    public void run() {
        // Type 0 maps to 2 and type 1 maps to 3; any other value also maps to 2.
        if (this.val$type == 0) {
            this.this$0.mPriorStreamType = 2;
        }
        else if (this.val$type == 1) {
            this.this$0.mPriorStreamType = 3;
        }
        else {
            this.this$0.mPriorStreamType = 2;
        }
        this.this$0.apiLog("setPriorRemoteVideoStreamType " + this.this$0.mPriorStreamType);
    }
}

// Stand-in piece of the TRTC SDK (not served): the debug margin on the local view, on the main thread.
package com.tencent.liteav.trtc.impl;

import com.tencent.rtmp.ui.TXCloudVideoView;

class TRTCCloudImpl$117$1 implements Runnable {
    final TRTCCloudImpl$117 this$1;
    final TXCloudVideoView val$localView;

    TRTCCloudImpl$117$1(TRTCCloudImpl$117 this$1, TXCloudVideoView localView) {
        this.this$1 = this$1;
        this.val$localView = localView;
    }

    @Override
    public void run() {
        val$localView.setLogMarginRatio(this$1.val$margin.leftMargin, this$1.val$margin.rightMargin,
                this$1.val$margin.topMargin, this$1.val$margin.bottomMargin);
    }
}

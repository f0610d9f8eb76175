// Stand-in piece of the TRTC SDK (not served): the debug margin on a remote user's views, on the
// main thread.
package com.tencent.liteav.trtc.impl;

import com.tencent.rtmp.ui.TXCloudVideoView;

class TRTCCloudImpl$117$2 implements Runnable {
    final TRTCCloudImpl$117 this$1;
    final TXCloudVideoView val$view;
    final TXCloudVideoView val$view2;

    TRTCCloudImpl$117$2(TRTCCloudImpl$117 this$1, TXCloudVideoView view, TXCloudVideoView view2) {
        this.this$1 = this$1;
        this.val$view = view;
        this.val$view2 = view2;
    }

    @Override
    public void run() {
        for (TXCloudVideoView view : new TXCloudVideoView[]{val$view, val$view2}) {
            if (view != null) {
                view.setLogMarginRatio(this$1.val$margin.leftMargin, this$1.val$margin.rightMargin,
                        this$1.val$margin.topMargin, this$1.val$margin.bottomMargin);
            }
        }
    }
}

// Stand-in piece of the TRTC SDK (not served): the renderer's snapshot answer, handed to the
// listener's thread.
package com.tencent.liteav.trtc.impl;

import android.graphics.Bitmap;

class TRTCCloudImpl$25$1 {
    final TRTCCloudImpl$25 this$1;

    TRTCCloudImpl$25$1(TRTCCloudImpl$25 this$1) {
        this.this$1 = this$1;
    }

    void onSnapshot(Bitmap bitmap) {
        this$1.this$0.runOnListenerThread(new TRTCCloudImpl$25$1$1(this, bitmap));
    }
}

/*
 * Task that delivers a snapshot bitmap to the snapshot listener held two levels out, and does
 * nothing when that listener is null.
 */
package com.tencent.liteav.trtc.impl;

import android.graphics.Bitmap;

class TRTCCloudImpl$25$1$1 implements Runnable {
    final TRTCCloudImpl$25$1 this$2;
    final Bitmap val$bitmap;
    
    TRTCCloudImpl$25$1$1(final TRTCCloudImpl$25$1 this$2, final Bitmap val$bitmap) {
        super();
        this.this$2 = this$2;
        this.val$bitmap = val$bitmap;
    }
    
    @Override
    public void run() {
        if (this.this$2.this$1.val$listener != null) {
            // The bitmap is passed on as it is, including when it is null.
            this.this$2.this$1.val$listener.onSnapshotComplete(this.val$bitmap);
        }
    }
}

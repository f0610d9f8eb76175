// Stand-in piece of the TRTC SDK (not served): a snapshot of a user's stream (the local one when
// the user is unknown). The renderer (native, not here) gives a blank picture of the stream's
// size, or none without a stream; the listener gets it on its thread (the project's $25$1$1).
package com.tencent.liteav.trtc.impl;

import android.graphics.Bitmap;

import com.tencent.trtc.TRTCCloudListener;

class TRTCCloudImpl$25 implements Runnable {
    final TRTCCloudImpl this$0;
    final String val$userId;
    final int val$streamType;
    final TRTCCloudListener.TRTCSnapshotListener val$listener;

    TRTCCloudImpl$25(TRTCCloudImpl this$0, String userId, int streamType, TRTCCloudListener.TRTCSnapshotListener listener) {
        this.this$0 = this$0;
        this.val$userId = userId;
        this.val$streamType = streamType;
        this.val$listener = listener;
    }

    @Override
    public void run() {
        TRTCCloudImpl$25$1 done = new TRTCCloudImpl$25$1(this);
        TRTCRoomInfo$RenderInfo info = TRTCCloudImpl._access$4800(this$0, val$userId, val$streamType);
        if (info == null || info.render == null) {
            done.onSnapshot(null);
            return;
        }
        int width = Math.max(1, info.render.getVideoRender().getWidth());
        int height = Math.max(1, info.render.getVideoRender().getHeight());
        done.onSnapshot(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }
}

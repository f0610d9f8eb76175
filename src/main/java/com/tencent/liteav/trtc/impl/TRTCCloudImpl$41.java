/*
 * Task that sets the render mode for one user's stream. It looks up the render info by user id and
 * stream type, stores the mode on it, and applies the mode to the render if one exists.
 */
package com.tencent.liteav.trtc.impl;

import com.tencent.liteav.TXCRenderAndDec;

class TRTCCloudImpl$41 implements Runnable {
    final TRTCCloudImpl this$0;
    final String val$userId;
    final int val$streamType;
    final int val$mode;
    
    TRTCCloudImpl$41(final TRTCCloudImpl this$0, final String val$userId, final int val$streamType, final int val$mode) {
        super();
        this.this$0 = this$0;
        this.val$userId = val$userId;
        this.val$streamType = val$streamType;
        this.val$mode = val$mode;
    }
    
    @Override
    public void run() {
        this.this$0.apiLog("setRemoteViewFillMode->userId:%s, streamType:%d, renderMode:%d", new Object[] { this.val$userId, this.val$streamType, this.val$mode });
        final TRTCRoomInfo$RenderInfo renderInfo = TRTCCloudImpl._access$4800(this.this$0, this.val$userId, this.val$streamType);
        // When no render info is found, nothing happens beyond the log line.
        if (renderInfo != null) {
            // The mode is stored on the render info even when that info has no render yet.
            renderInfo.renderMode = this.val$mode;
            final TXCRenderAndDec render = renderInfo.render;
            if (render != null) {
                render.setRenderMode(this.val$mode);
            }
        }
    }
}

/*
 * Per-user action that passes the owner's enableHWVUI setting to enableLimitDecCache on each of
 * the user's main and sub renders that exists.
 */
package com.tencent.liteav.trtc.impl;

import com.tencent.liteav.TXCRenderAndDec;

class TRTCCloudImpl$181$1 implements TRTCRoomInfo$UserAction {
    final TRTCCloudImpl$181 this$1;
    
    TRTCCloudImpl$181$1(final TRTCCloudImpl$181 this$1) {
        super();
        this.this$1 = this$1;
    }
    
    public void accept(final String userId, final TRTCRoomInfo$UserInfo userInfo) {
        final TXCRenderAndDec render = userInfo.mainRender.render;
        if (render != null) {
            // The object holding enableHWVUI is fetched separately for each render rather than
            // once per user.
            render.enableLimitDecCache(TRTCCloudImpl._access$10300(this.this$1.this$0).enableHWVUI);
        }
        final TXCRenderAndDec render2 = userInfo.subRender.render;
        if (render2 != null) {
            render2.enableLimitDecCache(TRTCCloudImpl._access$10300(this.this$1.this$0).enableHWVUI);
        }
    }
}

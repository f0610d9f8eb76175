/*
 * Per-user action that stops remote rendering and calls a_2's instance with the user's tiny id
 * string and the owner's hash code. It then clears the frame listeners of both renders.
 */
package com.tencent.liteav.trtc.impl;

import com.tencent.liteav.audio.a_2;
import com.tencent.liteav.basic.b.b;

class TRTCCloudImpl$17$3 implements TRTCRoomInfo$UserAction {
    final TRTCCloudImpl$17 this$1;
    
    TRTCCloudImpl$17$3(final TRTCCloudImpl$17 this$1) {
        super();
        this.this$1 = this$1;
    }
    
    public void accept(final String userId, final TRTCRoomInfo$UserInfo userInfo) {
        this.this$1.this$0.stopRemoteRender(userInfo);
        a_2.a().a(String.valueOf(userInfo.tinyID), this.this$1.this$0.hashCode());
        // The main and sub renders are checked independently, since either may be null.
        if (userInfo.mainRender.render != null) {
            userInfo.mainRender.render.setVideoFrameListener(null, b.a);
        }
        if (userInfo.subRender.render != null) {
            userInfo.subRender.render.setVideoFrameListener(null, b.a);
        }
    }
}

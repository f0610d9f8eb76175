/*
 * Per-user action that, for users with a main render, passes that render and its current config to
 * an accessor on the owning TRTCCloudImpl.
 */
package com.tencent.liteav.trtc.impl;

class TRTCCloudImpl$178$1 implements TRTCRoomInfo$UserAction {
    final TRTCCloudImpl$178 this$1;
    
    TRTCCloudImpl$178$1(final TRTCCloudImpl$178 this$1) {
        super();
        this.this$1 = this$1;
    }
    
    public void accept(final String userId, final TRTCRoomInfo$UserInfo userInfo) {
        // Users without a main render are skipped, and the sub render is never touched.
        if (userInfo.mainRender.render != null) {
            TRTCCloudImpl._access$10100(this.this$1.this$0, userInfo.mainRender.render, userInfo.mainRender.render.getConfig());
        }
    }
}

/*
 * Per-user action used while collecting statistics. For each user it passes the main render, and
 * the sub render only while that is rendering, to an accessor on the owner. The user, the
 * statistics object and the remote quality list are passed along with each render.
 */
package com.tencent.liteav.trtc.impl;

import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

class TRTCCloudImpl$197 implements TRTCRoomInfo$UserAction {
    final TRTCCloudImpl this$0;
    final TRTCStatistics val$statistics;
    final ArrayList val$remoteQualityArray;
    
    TRTCCloudImpl$197(final TRTCCloudImpl this$0, final TRTCStatistics val$statistics, final ArrayList val$remoteQualityArray) {
        super();
        this.this$0 = this$0;
        this.val$statistics = val$statistics;
        this.val$remoteQualityArray = val$remoteQualityArray;
    }
    
    public void accept(final String userId, final TRTCRoomInfo$UserInfo userInfo) {
        // The main render is included whenever it exists, whether or not it is rendering.
        if (userInfo.mainRender.render != null) {
            TRTCCloudImpl._access$11100(this.this$0, userInfo.mainRender.render, userInfo, this.val$statistics, this.val$remoteQualityArray);
        }
        // Unlike the main render, the sub render must also report isRendering, so an idle sub
        // stream adds nothing.
        if (userInfo.subRender.render != null && userInfo.subRender.render.isRendering()) {
            TRTCCloudImpl._access$11100(this.this$0, userInfo.subRender.render, userInfo, this.val$statistics, this.val$remoteQualityArray);
        }
    }
}

// Stand-in for the TRTC SDK (not served): a remote user in the room, with its main and sub
// (screen) streams.
package com.tencent.liteav.trtc.impl;

import com.tencent.trtc.TRTCCloud$TRTCViewMargin;

public class TRTCRoomInfo$UserInfo {
    public final String userID;
    public final long tinyID;
    public TRTCCloud$TRTCViewMargin debugMargin;
    public final TRTCRoomInfo$RenderInfo mainRender = new TRTCRoomInfo$RenderInfo();
    public final TRTCRoomInfo$RenderInfo subRender = new TRTCRoomInfo$RenderInfo();

    public TRTCRoomInfo$UserInfo(String userID, long tinyID) {
        this.userID = userID;
        this.tinyID = tinyID;
    }
}

// Stand-in for the TRTC SDK (not served): something done for each remote user.
package com.tencent.liteav.trtc.impl;

public interface TRTCRoomInfo$UserAction {
    void accept(String userId, TRTCRoomInfo$UserInfo userInfo);
}

/*
 * Task that stores the tiny id on the room info as its decimal string, and stores the token bytes
 * there along with the owner's context.
 */
package com.tencent.liteav.trtc.impl;

class TRTCCloudImpl$139 implements Runnable {
    final TRTCCloudImpl this$0;
    final long val$tinyID;
    final byte[] val$token;
    
    TRTCCloudImpl$139(final TRTCCloudImpl this$0, final long val$tinyID, final byte[] val$token) {
        super();
        this.this$0 = this$0;
        this.val$tinyID = val$tinyID;
        this.val$token = val$token;
    }
    
    @Override
    public void run() {
        // Example: a tinyID of 42 is stored as the string "42".
        this.this$0.mRoomInfo.setTinyId(String.valueOf(this.val$tinyID));
        this.this$0.mRoomInfo.setToken(this.this$0.mContext, this.val$token);
    }
}

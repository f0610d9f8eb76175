/*
 * Task that handles the exit-room result. It ignores one exit that follows leaving an old room,
 * and defers the exit by two seconds while the microphone is still started. Otherwise it posts the
 * exit handling to the listener thread.
 */
package com.tencent.liteav.trtc.impl;

class TRTCCloudImpl$142 implements Runnable {
    final TRTCCloudImpl this$0;
    final int val$err;
    
    TRTCCloudImpl$142(final TRTCCloudImpl this$0, final int val$err) {
        super();
        this.this$0 = this$0;
        this.val$err = val$err;
    }
    
    @Override
    public void run() {
        if (this.this$0.mIsExitOldRoom) {
            // The flag is cleared, so only the next exit callback is ignored.
            this.this$0.mIsExitOldRoom = false;
            this.this$0.apiLog("exit no current room, ignore onExitRoom.");
            return;
        }
        if (this.this$0.mRoomInfo.isMicStard()) {
            // The exit and its error code are recorded on the room info before the delayed task is
            // scheduled.
            this.this$0.mRoomInfo.setRoomExit(true, this.val$err);
            this.this$0.apiLog("onExitRoom delay 2s when mic is not release.");
            // Wait for the microphone to be released before finishing the exit.
            TRTCCloudImpl._access$9500(this.this$0, new TRTCCloudImpl$142$1(this), 2000);
            return;
        }
        // Normal path: neither flag is set, so the handling continues on the listener thread.
        this.this$0.runOnListenerThread(new TRTCCloudImpl$142$2(this));
    }
}

/*
 * Task run when a remote member leaves. It runs only while in a room and while the owner can still
 * be reached through the weak reference. It stops and removes the user's render state, detaches
 * the audio listeners keyed by the tiny id string, and posts a follow-up to the listener thread.
 */
package com.tencent.liteav.trtc.impl;

import com.tencent.liteav.audio.TXCAudioEngine;
import com.tencent.liteav.audio.a_2;

import java.lang.ref.WeakReference;

class TRTCCloudImpl$153 implements Runnable {
    final WeakReference val$weakSelf;
    final TRTCCloudImpl this$0;
    final String val$userID;
    final int val$videoState;
    final long val$tinyID;
    
    TRTCCloudImpl$153(final TRTCCloudImpl this$0, final WeakReference val$weakSelf, final String val$userID, final long val$tinyID, final int val$videoState) {
        super();
        this.this$0 = this$0;
        this.val$weakSelf = val$weakSelf;
        this.val$userID = val$userID;
        this.val$tinyID = val$tinyID;
        this.val$videoState = val$videoState;
    }
    
    @Override
    public void run() {
        // An mRoomState of 0 counts as out of room, and nothing is cleaned up in that case.
        if (this.this$0.mRoomState == 0) {
            this.this$0.apiLog("ignore onAVMemberExit when out room.");
            return;
        }
        // Returns silently if the weakly referenced instance has been collected.
        if ((TRTCCloudImpl)this.val$weakSelf.get() == null) {
            return;
        }
        // The lookup is by user id while the audio cleanup below is keyed by tiny id, so the audio
        // side is still cleaned when the user is unknown.
        final TRTCRoomInfo$UserInfo user = this.this$0.mRoomInfo.getUser(this.val$userID);
        if (user != null) {
            // Rendering is stopped before the render info is removed, and the removal uses the
            // userID stored on the record.
            this.this$0.stopRemoteRender(user);
            this.this$0.mRoomInfo.removeRenderInfo(user.userID);
        }
        else {
            this.this$0.apiLog("user " + this.val$userID + " exit room when user is not in room " + this.val$tinyID);
        }
        // Called with the tiny id string and this instance's hash code.
        a_2.a().a(String.valueOf(this.val$tinyID), this.this$0.hashCode());
        // Passing null clears the remote stream data listener and the stream event listener
        // registered for this tiny id.
        TXCAudioEngine.getInstance().setSetAudioEngineRemoteStreamDataListener(String.valueOf(this.val$tinyID), null);
        TXCAudioEngine.getInstance().setRemoteAudioStreamEventListener(String.valueOf(this.val$tinyID), null);
        this.this$0.runOnListenerThread(new TRTCCloudImpl$153$1(this));
    }
}

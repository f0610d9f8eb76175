/*
 * Task that applies a debug-view margin for one user. If the user id matches the local view, it
 * schedules a main-thread update of that view. If the user is in the room info, it stores the
 * margin on that user and schedules a main-thread update of the user's main and sub render views.
 */
package com.tencent.liteav.trtc.impl;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud$TRTCViewMargin;

class TRTCCloudImpl$117 implements Runnable 
{
    final TRTCCloudImpl this$0;
    final String val$userId;
    final TRTCCloud$TRTCViewMargin val$margin;
    
    TRTCCloudImpl$117(final TRTCCloudImpl this$0, final String val$userId, final TRTCCloud$TRTCViewMargin val$margin) {
        super();
        this.this$0 = this$0;
        this.val$userId = val$userId;
        this.val$margin = val$margin;
    }
    
    @Override
    public void run() {
        this.this$0.apiLog("setDebugViewMargin");
        final TXCloudVideoView localView = this.this$0.mRoomInfo.localView;
        // The user id comparison ignores case, and a null user id on the local view makes
        // equalsIgnoreCase return false.
        if (localView != null && this.val$userId.equalsIgnoreCase(localView.getUserId())) {
            this.this$0.runOnMainThread(new TRTCCloudImpl$117$1(this, localView));
        }
        // The local-view branch does not return, so a user id that matches both the local view and
        // a room user updates both.
        final TRTCRoomInfo$UserInfo user = this.this$0.mRoomInfo.getUser(this.val$userId);
        if (user != null) {
            // The margin is kept on the user record even when neither render view exists.
            user.debugMargin = this.val$margin;
            final TXCloudVideoView view = user.mainRender.view;
            final TXCloudVideoView view2 = user.subRender.view;
            // The main-thread hop is skipped only when both views are null; either one may still
            // be null inside the posted task.
            if (view != null || view2 != null) {
                this.this$0.runOnMainThread(new TRTCCloudImpl$117$2(this, view, view2));
            }
        }
    }
}

/*
 * Task that routes an event bundle either to a per-user dispatch or to the local user's
 * notification, depending on the EVT_USERID string the bundle carries.
 */
package com.tencent.liteav.trtc.impl;

import android.os.Bundle;
import android.text.TextUtils;

class TRTCCloudImpl$131 implements Runnable 
{
    final TRTCCloudImpl this$0;
    final Bundle val$param;
    final int val$event;
    
    TRTCCloudImpl$131(final TRTCCloudImpl this$0, final Bundle val$param, final int val$event) {
        super();
        this.this$0 = this$0;
        this.val$param = val$param;
        this.val$event = val$event;
    }
    
    @Override
    public void run() {
        // A null bundle drops the event without any notification.
        if (this.val$param == null) {
            return;
        }
        // A missing key yields the empty string, which falls through to the local-user path.
        final String string = this.val$param.getString("EVT_USERID", "");
        // Events of remote users are dispatched per user; everything else is reported for the local user.
        if (!TextUtils.isEmpty(string) && !string.equalsIgnoreCase("18446744073709551615") && !string.equalsIgnoreCase(this.this$0.mRoomInfo.getTinyId())) {
            TRTCCloudImpl._access$9100(this.this$0, string, this.val$event, this.val$param);
            return;
        }
        // Reached for an empty id, for the fixed id string or for the local tiny id (compared
        // ignoring case); the event is then reported under the local user id, not the tiny id.
        this.this$0.notifyEvent(this.this$0.mRoomInfo.getUserId(), this.val$event, this.val$param);
    }
}

/*
 * Task that finds the given sub cloud among the weakly held entries of mSubClouds, destroys it and
 * removes its entry, stopping at the first match.
 */
package com.tencent.liteav.trtc.impl;

import com.tencent.trtc.TRTCCloud;

import java.lang.ref.WeakReference;
import java.util.Iterator;

class TRTCCloudImpl$16 implements Runnable {
    final TRTCCloudImpl this$0;
    final TRTCCloud val$subCloud;
    
    TRTCCloudImpl$16(final TRTCCloudImpl this$0, final TRTCCloud val$subCloud) {
        super();
        this.this$0 = this$0;
        this.val$subCloud = val$subCloud;
    }
    
    @Override
    public void run() {
        final Iterator iterator = this.this$0.mSubClouds.iterator();
        while (iterator.hasNext()) {
            final TRTCCloudImpl subCloud = (TRTCCloudImpl)((WeakReference)iterator.next()).get();
            // Comparison is by identity; cleared references and other instances are skipped and
            // stay in the list.
            if (subCloud != null && subCloud == this.val$subCloud) {
                subCloud.destroy();
                // Removal goes through the iterator, so the list is not changed outside the loop's
                // own iteration.
                iterator.remove();
                break;
            }
        }
    }
}

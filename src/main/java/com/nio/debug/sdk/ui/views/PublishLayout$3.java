/*
 * Receives the upload events for one voice clip and hands them to PublishLayout's static helpers.
 */
package com.nio.debug.sdk.ui.views;

import com.nio.lib.cdn.platform.MultiResponse;
import com.nio.lib.cdn.upload.MultiResponseListener;

/**
 * The reply bar's voice clip going up: the progress is shown on the main thread
 * (PublishLayout$3$$Lambda$1), the clip's address kept for the reply.
 */
class PublishLayout$3 implements MultiResponseListener {
    final PublishLayout this$0;

    PublishLayout$3(PublishLayout publishLayout) {
        this.this$0 = publishLayout;
    }

    @Override
    public void onProgress(double progress) {
        // Progress is narrowed to float and posted to the view's thread before the label is
        // touched.
        this$0.post(new PublishLayout$3$$Lambda$1(this, (float) progress));
    }

    void updateProgress(float progress) {
        PublishLayout.showProgress(this$0, progress);
    }

    @Override
    public void onComplete(MultiResponse response) {
        // Only one path was uploaded, so the first returned URL is the clip's; an error hands on
        // null, which hides the label and shows a toast.
        PublishLayout.onAudioUploaded(this$0, response.getImageUrls().get(0).getUrl());
    }

    @Override
    public void onError(int code, String desc) {
        PublishLayout.onAudioUploaded(this$0, null);
    }
}

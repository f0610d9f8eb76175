/*
 * Receives the compressed file paths from UploadUtil and, when there is at least one, passes them
 * to UploadManager's uploadToCdnPrivate with a FeedbackActivity$12$1 listener for the result.
 */
package com.nio.debug.sdk.ui.activity;

import com.nio.debug.sdk.utils.UploadUtil.CompressFinal;
import com.nio.lib.cdn.upload.UploadManager;

import java.util.List;

class FeedbackActivity$12 implements CompressFinal {
    final FeedbackActivity this$0;

    FeedbackActivity$12(FeedbackActivity this$02) {
        this.this$0 = this$02;
    }

    @Override
    public void onCompressFinished(List<String> newPaths) {
        // A null or empty list starts no upload and calls nothing back.
        if (newPaths != null && newPaths.size() > 0) {
            UploadManager.Companion.getInstance().uploadToCdnPrivate(newPaths, new FeedbackActivity$12$1(this), true);
        }
    }
}

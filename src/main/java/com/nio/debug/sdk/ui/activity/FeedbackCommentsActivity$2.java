/*
 * Receives the compressed copies of the comment's pictures and uploads them all in one uploadMulti
 * call, whose result FeedbackCommentsActivity$2$1 handles. A null or empty result counts as a
 * failure: loading ends, a server error toast shows and nothing is posted, so the chosen pictures
 * stay for another try.
 */
package com.nio.debug.sdk.ui.activity;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.utils.UploadUtil;
import com.nio.lib.cdn.upload.UploadManager;
import com.nio.media.upload.entity.UploadResponse;
import com.nio.vomuicore.utils.AppToast;

import java.util.List;

/**
 * The comment's pictures, compressed: uploaded together (FeedbackCommentsActivity$2$1), then the
 * comment is posted. firstResponse is a picture already kept on the server, to go first; none is
 * carried here.
 */
class FeedbackCommentsActivity$2 implements UploadUtil.CompressFinal {
    final FeedbackCommentsActivity this$0;
    UploadResponse firstResponse;

    FeedbackCommentsActivity$2(FeedbackCommentsActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompressFinished(List<String> newPaths) {
        if (newPaths == null || newPaths.isEmpty()) {
            this$0.hideLoading();
            AppToast.show(this$0.getString(R.string.debug_toast_server_error));
            return;
        }
        UploadManager.Companion.getInstance().uploadMulti(newPaths, new FeedbackCommentsActivity$2$1(this));
    }
}

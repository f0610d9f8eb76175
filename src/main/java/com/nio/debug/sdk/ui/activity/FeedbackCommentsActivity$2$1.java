/*
 * Handles the result of uploading comment images for FeedbackCommentsActivity. Each uploaded image
 * becomes an UploadResponse key. If any image fails the compliance check, loading is hidden, a
 * toast is shown and the images adapter marks the failures. Otherwise the keys, with the owner's
 * firstResponse in front when present, go to submitComment along with the host. Upload errors hide
 * loading and show a server-error toast.
 */
package com.nio.debug.sdk.ui.activity;

import com.nio.debug.sdk.R;
import com.nio.vomuicore.utils.AppToast;
import com.nio.lib.cdn.platform.MultiResponse;
import com.nio.lib.cdn.platform.Response;
import com.nio.lib.cdn.upload.MultiResponseListener;
import com.nio.media.upload.entity.UploadResponse;

import java.util.ArrayList;
import java.util.List;

class FeedbackCommentsActivity$2$1 implements MultiResponseListener {
    final FeedbackCommentsActivity$2 this$1;

    FeedbackCommentsActivity$2$1(FeedbackCommentsActivity$2 r2) {
        this.this$1 = r2;
    }

    public void onComplete(MultiResponse response) {
        // A null response or an empty image list does nothing, leaving loading as it is.
        if (response != null && response.getImageUrls() != null && response.getImageUrls().size() > 0) {
            String path = "";
            boolean hasInvalid = false;
            List<UploadResponse> list = new ArrayList<>();
            // Holds one entry per image, in upload order, that is true when that image failed
            // compliance; markInvalid receives the whole list.
            List<Boolean> complian = new ArrayList<>();
            for (Response r : response.getImageUrls()) {
                if (!r.isCompliance()) {
                    hasInvalid = true;
                }
                complian.add(Boolean.valueOf(!r.isCompliance()));
                UploadResponse response1 = new UploadResponse();
                response1.setKey(r.getKey());
                response1.setHash("");
                // Each pass overwrites path, so only the last image's host is sent with all keys.
                path = r.getHost();
                list.add(response1);
            }
            if (hasInvalid) {
                this.this$1.this$0.hideLoading();
                AppToast.show(this.this$1.this$0.getResources().getString(R.string.debug_toast_invalid_pic));
                FeedbackCommentsActivity.getImagesAdapter(this.this$1.this$0).markInvalid(complian);
                return;
            }
            if (this.this$1.firstResponse != null) {
                // Inserting at index 0 puts firstResponse ahead of the newly uploaded images.
                list.add(0, this.this$1.firstResponse);
            }
            FeedbackCommentsActivity.submitComment(this.this$1.this$0, list, path);
        }
    }

    public void onProgress(double progress) {
    }

    public void onError(int code, String desc) {
        this.this$1.this$0.hideLoading();
        AppToast.show(this.this$1.this$0.getResources().getString(R.string.debug_toast_server_error));
    }
}

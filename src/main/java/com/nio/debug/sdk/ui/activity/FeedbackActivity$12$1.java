/*
 * Upload callback that links the picture upload to the rest of submission. The Disposable goes to
 * this$1.this$0, each successful response is recorded there, and FeedbackActivity.submit runs only
 * after all of them are recorded.
 */
package com.nio.debug.sdk.ui.activity;

import com.nio.lib.cdn.upload.UploadListener;
import com.nio.media.upload.entity.UploadResponse;

import java.util.List;

import io.reactivex.disposables.Disposable;

/** The pictures' upload: each picture's key is kept, then the feedback is submitted. */
class FeedbackActivity$12$1 implements UploadListener<List<UploadResponse>> {
    final FeedbackActivity$12 this$1;

    FeedbackActivity$12$1(FeedbackActivity$12 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onStart(Disposable disposable) {
        // The upload is handed to addDisposable so it is tracked with the other work this$1.this$0
        // holds.
        this$1.this$0.addDisposable(disposable);
    }

    @Override
    public void onSuccess(List<UploadResponse> result) {
        for (UploadResponse response : result) {
            this$1.this$0.onUploadSuccess(response);
        }
        FeedbackActivity.submit(this$1.this$0);
    }

    @Override
    public void onError(Throwable throwable) {
        // On error nothing is submitted; onUploadFailed takes over.
        this$1.this$0.onUploadFailed();
    }
}

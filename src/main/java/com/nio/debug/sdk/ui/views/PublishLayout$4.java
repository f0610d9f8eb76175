/*
 * Adapts PublishLayout's result callback: the listener may answer on any thread, so the error
 * string is posted to the view's thread and then passed to onPublishResult.
 */
package com.nio.debug.sdk.ui.views;

/**
 * The host's answer to a reply, brought to the main thread (PublishLayout$4$$Lambda$0): null when
 * it went, else why not.
 */
class PublishLayout$4 implements PublishLayout.ResultCallback {
    final PublishLayout this$0;

    PublishLayout$4(PublishLayout publishLayout) {
        this.this$0 = publishLayout;
    }

    @Override
    public void onPublished(String error) {
        this$0.post(new PublishLayout$4$$Lambda$0(this, error));
    }

    void onResult(String error) {
        PublishLayout.onPublishResult(this$0, error);
    }
}

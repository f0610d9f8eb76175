/*
 * Debounces the feedback text: each edit cancels the match queued by the edit before it and queues
 * a new one on the window's decor view. Only the last edit of a burst reaches
 * FeedbackActivity.matchScene, and it runs on the UI thread.
 */
package com.nio.debug.sdk.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Matches the feedback's words to a scene once the typing pauses (SCENE_DELAY ms after the last
 * change).
 */
class FeedbackActivity$8 implements TextWatcher {
    private static final long SCENE_DELAY = 300;
    final FeedbackActivity this$0;
    private Runnable pending;

    FeedbackActivity$8(FeedbackActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cancelling before posting is what keeps a burst to one match: edits at 0, 100 and 250 ms
        // give a single match at 550 ms.
        this$0.getWindow().getDecorView().removeCallbacks(pending);
        pending = new FeedbackActivity$8$$Lambda$0(this);
        this$0.getWindow().getDecorView().postDelayed(pending, SCENE_DELAY);
    }

    void runDelayedTask() {
        FeedbackActivity.matchScene(this$0);
    }
}

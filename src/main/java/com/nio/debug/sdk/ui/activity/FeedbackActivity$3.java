/*
 * Relays a SuperInputView's callbacks into FeedbackActivity. Typed text is stored on the
 * activity's feedback info, and focus changes set or clear flag 1 in the shared focus state before
 * the keyboard state is refreshed.
 */
package com.nio.debug.sdk.ui.activity;

import com.nio.debug.sdk.ui.views.SuperInputView.CallBack;

class FeedbackActivity$3 implements CallBack {
    final FeedbackActivity this$0;

    FeedbackActivity$3(FeedbackActivity this$02) {
        this.this$0 = this$02;
    }

    @Override
    public void onContentChanged(String content) {
        FeedbackActivity.getFeedbackInfo(this.this$0).setContent(content);
    }

    @Override
    public void onFocusChanged(boolean hasFocused) {
        if (hasFocused) {
            FeedbackActivity.getFocusState(this.this$0).addFlag((byte) 1);
        } else {
            FeedbackActivity.getFocusState(this.this$0).removeFlag((byte) 1);
        }
        // The keyboard state follows whether any focus flag remains set, not only this view's
        // flag.
        FeedbackActivity.updateKeyboardState(this.this$0, FeedbackActivity.getFocusState(this.this$0).hasFlags());
    }
}

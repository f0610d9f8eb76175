/*
 * Responds to the PublishLayout input board opening or closing by adjusting the
 * FeedbackDetailActivityV2 scroll view's bottom padding and scroll position. Each callback starts
 * a 10 ms timer subscribed on the io scheduler and observed on the main thread. The timer then
 * runs resetPadding or adjustForInputBoard, so the views are touched on the main thread.
 * val$prepareShowKeyboard is fixed at construction and decides which item the scroll lines up
 * with.
 */
package com.nio.debug.sdk.ui.activity;

import com.nio.debug.sdk.ui.views.PublishLayout.OnResetHeightCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

class FeedbackDetailActivityV2$6 implements OnResetHeightCallback {
    final FeedbackDetailActivityV2 this$0;
    final boolean val$prepareShowKeyboard;

    FeedbackDetailActivityV2$6(FeedbackDetailActivityV2 this$02, boolean z) {
        this.this$0 = this$02;
        this.val$prepareShowKeyboard = z;
    }

    public void onInputBoardHidden() {
        Observable.timer(10L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedbackDetailActivityV2$6$$Lambda$1(this));
    }

    final void resetPadding(Long tick) throws Exception {
        // Closing the board removes the bottom padding that adjustForInputBoard added.
        FeedbackDetailActivityV2.getScrollView(this.this$0).setPadding(0, 0, 0, 0);
    }

    public void onInputBoardShown() {
        Observable.timer(10L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedbackDetailActivityV2$6$$Lambda$0(this, this.val$prepareShowKeyboard));
    }

    final void adjustForInputBoard(boolean prepareShowKeyboard, Long tick) throws Exception {
        int offset;
        // Visibility 0 is View.VISIBLE. The padding is the board height minus the height of
        // whichever bar is showing, the reply layout or the bottom layout. For example, an 800 px
        // board with a 120 px reply bar gives 680 px of padding.
        if (FeedbackDetailActivityV2.getReplyLayout(this.this$0).getVisibility() == 0) {
            FeedbackDetailActivityV2.getScrollView(this.this$0).setPadding(0, 0, 0, FeedbackDetailActivityV2.getPublishLayout(this.this$0).getInputBoardHeight() - FeedbackDetailActivityV2.getReplyLayout(this.this$0).getMeasuredHeight());
        } else {
            FeedbackDetailActivityV2.getScrollView(this.this$0).setPadding(0, 0, 0, FeedbackDetailActivityV2.getPublishLayout(this.this$0).getInputBoardHeight() - FeedbackDetailActivityV2.getBottomLayout(this.this$0).getMeasuredHeight());
        }
        // The bottom edge to align comes from the selected item when the keyboard is being
        // prepared. Otherwise it comes from the reply target, then the comment target, and falls
        // back to 0 when neither exists.
        if (prepareShowKeyboard) {
            offset = FeedbackDetailActivityV2.getPositionHelper(this.this$0).getItemBottom(FeedbackDetailActivityV2.getSelectedItem(this.this$0));
        } else if (FeedbackDetailActivityV2.getReplyTarget(this.this$0) != null) {
            offset = FeedbackDetailActivityV2.getReplyTarget(this.this$0).getBottomOnScreen();
        } else if (FeedbackDetailActivityV2.getCommentTarget(this.this$0) != null) {
            offset = FeedbackDetailActivityV2.getCommentTarget(this.this$0).getBottomOnScreen();
        } else {
            offset = 0;
        }
        // Scroll so the target's bottom lines up with the top of the input board
        int target = FeedbackDetailActivityV2.getPublishLayout(this.this$0).getBottomPositionOnScreen();
        // For example, an offset of 1500 and a target of 1200 scroll down by 300. An offset of 0
        // gives a negative amount and scrolls up. A zero difference skips scrollBy.
        if (offset - target != 0) {
            FeedbackDetailActivityV2.getScrollView(this.this$0).scrollBy(0, offset - target);
        }
    }
}

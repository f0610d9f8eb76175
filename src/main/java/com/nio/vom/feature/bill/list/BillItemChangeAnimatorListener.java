/*
 * Listens to the old holder's view animation within a bill list change animation and reports its
 * start and finish to BillItemAnimator. On end it resets the view, removes the holder from the
 * animator's running change set, and asks the animator to report overall completion.
 */
package com.nio.vom.feature.bill.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

class BillItemChangeAnimatorListener extends AnimatorListenerAdapter {
    final BillItemAnimator.ChangeInfo changeInfo;
    final ViewPropertyAnimator viewPropertyAnimator;
    final View view;
    final BillItemAnimator animator;

    BillItemChangeAnimatorListener(BillItemAnimator itemAnimator, BillItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.animator = itemAnimator;
        this.changeInfo = changeInfo;
        this.viewPropertyAnimator = viewPropertyAnimator;
        this.view = view;
    }

    public void onAnimationStart(Animator animator) {
        this.animator.dispatchChangeStarting(this.changeInfo.oldHolder, true);
    }

    public void onAnimationEnd(Animator animator) {
        // The listener is cleared first so a reused ViewPropertyAnimator does not call it again on
        // a later animation; alpha and translations are restored so a recycled view starts from
        // its default state.
        this.viewPropertyAnimator.setListener(null);
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        this.animator.dispatchChangeFinished(this.changeInfo.oldHolder, true);
        this.animator.changeAnimations.remove(this.changeInfo.oldHolder);
        this.animator.dispatchFinishedWhenDone();
    }
}

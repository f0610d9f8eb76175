/*
 * Called from an adapter's bind, it starts a fade-and-rise animation for each row, delayed by the
 * row's position, and counts those still running. When the count falls back to zero it marks the
 * list as entered and calls the listener. After that, bind calls return at once.
 */
package com.nio.vomuicore.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Brings the first rows of a list in one after another (fading in and rising), and tells its
 * listener when the last of them has come in. Rows bound later show at once.
 */
public class RecyclerViewEnterAnimator {
    private static final long DURATION = 300;
    private static final long STEP = 60;
    private RecyclerViewEnterAnimator$OnEnterAnimationListener listener;
    private boolean entered;
    private int running;

    public void setOnEnterAnimationListener(RecyclerViewEnterAnimator$OnEnterAnimationListener listener) {
        this.listener = listener;
    }

    public void onBindViewHolder(View itemView, int position) {
        if (entered) {
            return;
        }
        // Rows bound while others are still animating join the same entrance and keep the count
        // above zero.
        running++;
        itemView.setAlpha(0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(itemView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(itemView, "translationY", itemView.getResources().getDisplayMetrics().density * 30, 0f));
        set.setDuration(DURATION);
        // Each row waits 60 ms more than the one above, so position 3 starts 180 ms after binding
        // and ends at 480 ms.
        set.setStartDelay(position * STEP);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Resets alpha and offset so the row ends fully shown in place.
                itemView.setAlpha(1f);
                itemView.setTranslationY(0f);
                // The listener fires the first time the count reaches zero. entered then stays
                // true, so it fires only once.
                if (--running == 0 && !entered) {
                    entered = true;
                    if (listener != null) {
                        listener.onFinishEnterAnimation();
                    }
                }
            }
        });
        set.start();
    }
}

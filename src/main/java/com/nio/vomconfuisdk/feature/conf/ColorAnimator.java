/*
 * A static helper with no state. enter builds one animator per child of the group, plays them all
 * as one set and notifies the listener when that set ends.
 */
package com.nio.vomconfuisdk.feature.conf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Brings a configurator page's items in one after another (each fades in and rises 40 px, 60 ms
 * apart) and tells the listener when the last has arrived.
 */
public final class ColorAnimator {
    private ColorAnimator() {
    }

    public static void enter(ViewGroup group, ColorAnimator$OnEnterAnimationListener listener) {
        List<Animator> items = new ArrayList<>();
        // Only children present at the call are animated; children added later appear without
        // animation.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            AnimatorSet item = new AnimatorSet();
            item.playTogether(ObjectAnimator.ofFloat(child, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(child, "translationY", 40f, 0f));
            // The delay grows with the index: the fifth child (i = 4) starts at 240 ms and ends at
            // 490 ms.
            item.setStartDelay(60L * i);
            item.setDuration(250);
            items.add(item);
        }
        // The set ends when its last child ends: with n children, that is 60·(n−1)+250 ms after
        // start.
        AnimatorSet all = new AnimatorSet();
        all.playTogether(items);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // With a null listener the animation still plays.
                if (listener != null) {
                    listener.onEnterAnimation();
                }
            }
        });
        all.start();
    }
}

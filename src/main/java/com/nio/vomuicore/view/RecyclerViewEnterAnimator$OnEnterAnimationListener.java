/*
 * Callback that RecyclerViewEnterAnimator runs once, after every row it animated has finished.
 */
package com.nio.vomuicore.view;

/** Told when the rows of a list have all come in. */
public interface RecyclerViewEnterAnimator$OnEnterAnimationListener {
    void onFinishEnterAnimation();
}

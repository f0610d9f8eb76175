/*
 * Animates translationY by the view's height, then hides the view and resets its translation, so a
 * later slide-in starts from its laid-out place.
 */
package com.nio.gallery.anim;

import android.view.View;

/**
 * Slides a view out under an edge: up (direction 3) or down by its height; it is then invisible.
 */
public class SlideOutUnderneathAnimation {
    private final View view;
    private int direction;
    private long duration;

    public SlideOutUnderneathAnimation(View view) {
        this.view = view;
    }

    public SlideOutUnderneathAnimation setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    public SlideOutUnderneathAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void animate() {
        // The height is read when the animation starts: a view not yet laid out has height 0, does
        // not move, and is still hidden at the end; any direction but 3 goes down.
        view.animate().translationY(direction == 3 ? -view.getHeight() : view.getHeight()).setDuration(duration)
                .withEndAction(() -> {
                    view.setVisibility(View.INVISIBLE);
                    view.setTranslationY(0);
                }).start();
    }
}

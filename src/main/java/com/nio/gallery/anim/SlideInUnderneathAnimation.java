/*
 * Places the view at its start offset at once, then animates translationY back to 0 over the
 * duration through the view's animator.
 */
package com.nio.gallery.anim;

import android.view.View;

/**
 * Slides a view in from under an edge: from above it (direction 3) or from below, over the given
 * distance.
 */
public class SlideInUnderneathAnimation {
    private final View view;
    private final int distance;
    /**
     * Any value other than 3, including the default 0, means from below.
     */
    private int direction;
    private long duration;

    public SlideInUnderneathAnimation(View view, int distance) {
        this.view = view;
        this.distance = distance;
    }

    public SlideInUnderneathAnimation setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    public SlideInUnderneathAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void animate() {
        // With distance 200 and direction 3 the view starts at -200, above its place, and slides
        // down to 0; with duration 0 it jumps.
        view.setTranslationY(direction == 3 ? -distance : distance);
        view.animate().translationY(0).setDuration(duration).start();
    }
}

/*
 * Maps animation time to progress on the curve. It solves the curve's x for the given time by
 * bisection on the parameter t, then returns y at that t.
 */
package com.nio.vomuicore.utils.interpolator;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

/**
 * A cubic Bezier easing from (0,0) to (1,1) through the control points (x1,y1) and (x2,y2), as in
 * CSS's cubic-bezier(): the time is the curve's x, the progress its y.
 */
public class EaseCubicInterpolator implements Interpolator, TimeInterpolator {
    private static final int STEPS = 4096;
    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    public EaseCubicInterpolator(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0f) {
            return 0f;
        }
        if (input >= 1f) {
            return 1f;
        }
        float low = 0f;
        float high = 1f;
        float t = input;
        // Each pass halves [low, high] until it is under 1e-5 wide, which takes 17 passes, so
        // STEPS is only a cap. The search relies on x growing with t, as it does when x1 and x2
        // lie in [0, 1].
        for (int i = 0; i < STEPS && high - low > 1e-5f; i++) {
            t = (low + high) / 2f;
            if (bezier(t, x1, x2) < input) {
                low = t;
            } else {
                high = t;
            }
        }
        // For (0.42, 0, 0.58, 1) and input 0.5, the search lands on t = 0.5, where x is 0.5 and y
        // is 0.5.
        return bezier(t, y1, y2);
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1f - t;
        // This is the Bernstein form with the end points 0 and 1 filled in: the first term
        // vanishes and the last is t cubed.
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}

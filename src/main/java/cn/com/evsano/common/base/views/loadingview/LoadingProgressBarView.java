/*
 * Draws a 270-degree arc of a ring and turns it once a second while loading. startLoading creates
 * an endless linear animator whose value, from 0 to 360, becomes the arc's start angle, and each
 * update redraws the view; stopLoading cancels the animator and drops it. isLoading is true
 * exactly while an animator exists. The animator is cancelled when the view leaves its window and
 * started again when it returns, unless loading was stopped in between.
 */
package cn.com.evsano.common.base.views.loadingview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A loading spinner: an arc of a ring turning round while loading runs.
 */
public class LoadingProgressBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float startAngle;

    public LoadingProgressBarView(Context context) {
        this(context, null);
    }

    public LoadingProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.rgb(0x00, 0xBE, 0xBE));
        // 3 dp in pixels; for example, density 3.0 gives 9 px.
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setRingWidth(int width) {
        // The width is in pixels, not dp, unlike the default set in the constructor.
        paint.setStrokeWidth(width);
        invalidate();
    }

    public void setViewColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public boolean isLoading() {
        return animator != null;
    }

    public void startLoading() {
        // A second start while running keeps the current animator instead of adding another.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            startAngle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopLoading() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts again a loading that was cancelled on detach; isStarted is false after cancel.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // The animator is only cancelled, not cleared, so isLoading stays true and the next
            // attach restarts it.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half of the stroke is drawn outside the path, so the oval is inset by that much to keep
        // the ring inside the padding; a 6 px stroke moves each edge in by 3 px.
        float inset = paint.getStrokeWidth() / 2f;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // useCenter false draws only the arc's line, not a wedge, and the 90-degree gap turns with
        // startAngle.
        canvas.drawArc(oval, startAngle, 270f, false, paint);
    }
}

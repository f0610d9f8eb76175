/*
 * Draws a square spinner: a faint full ring with a 90-degree arc that circles it endlessly, plus
 * an optional drawable in the middle. Colours, width, period, centre drawable and an optional
 * two-colour sweep shader come from XML attributes, which the constructor reads before it builds
 * the paints from them. onMeasure fixes the square size and the ring and drawable bounds that
 * onDraw uses. Attaching to a window restarts the looping animator, whose updates move the arc's
 * start angle and invalidate the view; detaching stops it.
 */
package cn.com.evsano.chargingpile.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import cn.com.evsano.map.R;

import java.util.concurrent.TimeUnit;

public class RingProgressBar extends View {
    /**
     * Default stroke width from a dimension resource; an XML ringWidth attribute overrides it in
     * loadAttributes.
     */
    private float ringWidth = getResources().getDimension(R.dimen.charging_map_ring_width);
    private Drawable centerDrawable;
    private int ringColor = 0x64c9ced1;
    private int ringProgressColor = 0xff34cad9;
    /**
     * Period of one full turn in milliseconds, 3000 by default. It is a float because the
     * attribute is read with getFloat, and it is cast to long when the animator starts.
     */
    private float ringDuration = TimeUnit.SECONDS.toMillis(3);
    private boolean sweepEnabled = false;
    private int sweepStartColor = 0xff34cad9;
    private int sweepEndColor = 0xff2ef2d6;

    private RectF ovalBounds = new RectF();
    private int radius;
    private int center;
    private Rect centerDrawableBounds = new Rect();
    /**
     * Degrees at which the moving arc begins. Canvas angles start at 3 o'clock and grow clockwise,
     * so -90 is the top of the ring.
     */
    private float progressStartAngle = 0;

    private Paint progressPaint, ringPaint;
    private ValueAnimator animator;

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Builds a new animator from 'from' to 'to' with linear timing that repeats forever, keeps it
     * in the field so stopAnimation can reach it, and starts it. Each value v becomes the angle
     * -90 + 360v, so with 0 to 1 a value of 0.25 puts the arc start at 0 degrees (3 o'clock).
     */
    private ValueAnimator startRingAnimator(float from, float to, long duration) {
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressStartAngle = -90 + (float) animation.getAnimatedValue() * 360;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                progressStartAngle = -90;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                progressStartAngle = -90;
            }
        });
        if (!animator.isRunning()) animator.start();
        return animator;
    }

    private void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is passed on so a theme style can supply values. Each getter falls back to
        // the field's current default when the attribute is absent.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.Charging_RingProgressBar, defStyleAttr, 0);

        try {
            ringColor = typedArray.getColor(R.styleable.Charging_RingProgressBar_ringColor, ringColor);
            ringProgressColor = typedArray.getColor(R.styleable.Charging_RingProgressBar_ringProgressColor, ringProgressColor);
            // This one has no fallback: without the attribute the drawable is null and nothing is
            // drawn in the middle.
            centerDrawable = typedArray.getDrawable(R.styleable.Charging_RingProgressBar_ringCenterDrawable);
            sweepEnabled = typedArray.getBoolean(R.styleable.Charging_RingProgressBar_ringProgressSweep, sweepEnabled);
            sweepStartColor = typedArray.getColor(R.styleable.Charging_RingProgressBar_ringProgressSweepStartColor, sweepStartColor);
            sweepEndColor = typedArray.getColor(R.styleable.Charging_RingProgressBar_ringProgressSweepEndColor, sweepEndColor);
            ringDuration = typedArray.getFloat(R.styleable.Charging_RingProgressBar_ringDuration, ringDuration);
            ringWidth = typedArray.getDimension(R.styleable.Charging_RingProgressBar_ringWidth, ringWidth);
        } finally {
            // Recycling in finally returns the TypedArray even if a getter throws.
            typedArray.recycle();
        }
    }

    /**
     * Must run after loadAttributes, because both paints copy the colours and width it read. ROUND
     * caps give the moving arc rounded ends.
     */
    private void initPaints() {
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ringProgressColor);
        progressPaint.setStrokeWidth(ringWidth);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(ringColor);
    }

    public void clearCenterDrawable() {
        centerDrawable = null;
    }

    public void restartAnimation() {
        stopAnimation();
        // Stopping first keeps a single animator alive; the arc then makes one full turn every
        // ringDuration milliseconds.
        startRingAnimator(0, 1f, (long) ringDuration);
    }

    /**
     * Stops the current animator, if there is one; its end listener puts the arc start back at -90
     * degrees. clearAnimation only clears a view Animation, not this ValueAnimator.
     */
    public void stopAnimation() {
        if (animator != null) {
            clearAnimation();
            animator.setRepeatCount(1);
            animator.cancel();
            animator.end();
        }
    }

    public Drawable getDrawable() {
        return centerDrawable;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animation runs only while the view is attached.
        restartAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ringPaint.setColor(ringColor);
        // Background ring, a full oval inside ovalBounds, which is inset by half the stroke so the
        // stroke stays inside the view.
        canvas.drawOval(ovalBounds, ringPaint);
        final int center = this.center;
        if (centerDrawable != null) {
            // Uses the bounds set in onMeasure. It is drawn before the arc, so the arc sits on
            // top.
            centerDrawable.draw(canvas);
        }
        if (sweepEnabled) {
            // A new SweepGradient centred on (center, center) is built on each frame; its seven
            // stops switch between the two colours every eighth of a turn, from 0.125 to 0.875.
            // Once set, the shader stays on the paint.
            progressPaint.setShader(new SweepGradient(center, center,
                    new int[]{sweepStartColor, sweepEndColor, sweepStartColor, sweepEndColor, sweepStartColor, sweepEndColor, sweepStartColor},
                    new float[]{0.125f, 0.25f, 0.375f, 0.5f, 0.625f, 0.75f, 0.875f}));
        } else {
            progressPaint.setColor(ringProgressColor);
        }
        // The arc is always 90 degrees long. Only its start angle moves, so one animation cycle
        // takes it once around the ring.
        canvas.drawArc(ovalBounds, progressStartAngle, 90, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int suggestedHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        final int suggestedWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Forces a square from the smaller side, so 200 by 120 measures as 120 by 120.
        int size = Math.min(suggestedWidth, suggestedHeight);
        setMeasuredDimension(size, size);
        center = size / 2;
        // Mid-stroke radius: size 120 and width 10 give center 60 and radius 55. onDraw does not
        // read it.
        radius = (int) (center - ringWidth / 2f);
        final int border = (int) ringWidth;
        // Insets the oval by half the stroke on each side. Width 10 and size 120 give bounds from
        // 5 to 115, so the stroke's outer edge meets the view edge.
        ovalBounds.set(border / 2, border / 2, size - border / 2, size - border / 2);

        if (centerDrawable != null) {
            int intrinsicWidth = centerDrawable.getIntrinsicWidth();
            int intrinsicHeight = centerDrawable.getIntrinsicHeight();
            // Centres the drawable at its intrinsic size. Integer halving drops a pixel for odd
            // sizes, so width 25 becomes 24, and an intrinsic size of -1 gives zero-size bounds.
            centerDrawableBounds.set(center - intrinsicWidth / 2, center - intrinsicHeight / 2, center + intrinsicWidth / 2, center + intrinsicHeight / 2);
            centerDrawable.setBounds(centerDrawableBounds);
        }
    }

}

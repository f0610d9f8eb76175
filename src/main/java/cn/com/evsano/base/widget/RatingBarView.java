/*
 * Draws five circles evenly across the view: filled orange for indices below star, outlined grey
 * for the rest. setStar clamps the score and redraws. When the view is clickable, lifting a finger
 * sets the score from where the finger was and reports it to the listener.
 */
package cn.com.evsano.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of five stars drawn as dots: as many filled as the score, the rest hollow.
 */
public class RatingBarView extends View {

    private static final int STARS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Always between 0 and 5, since setStar is the only place that writes it.
     */
    private int star;

    /** Told the score a tap on the stars gave. */
    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    private OnRatingChangeListener ratingChangeListener;

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.ratingChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        // A view that is not clickable, or not yet laid out, takes no touches; the width check
        // also keeps the cell size below from being zero.
        if (!isClickable() || getWidth() == 0) {
            return false;
        }
        // Every other action is consumed as well, so the gesture goes on to reach ACTION_UP.
        if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
            // Each fifth of the width is one star. On a 250 px view, x = 120 gives 120 / 50 = 2,
            // plus 1, so 3 stars; an x past the right edge clamps to 5.
            setStar((int) (event.getX() / (getWidth() / (float) STARS)) + 1);
            if (ratingChangeListener != null) {
                // Reports the clamped value, not the raw one.
                ratingChangeListener.onRatingChange(star);
            }
        }
        return true;
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(int star) {
        this.star = Math.max(0, Math.min(STARS, star));
        invalidate();
    }

    public int getStar() {
        return star;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        // Asks for 1.5 star sizes of width per star. With density 2 the size is 24, giving 180 by
        // 24 px unless the parent's spec decides otherwise.
        setMeasuredDimension(resolveSize(size * STARS * 3 / 2, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STARS;
        // The radius fits the smaller of the cell width and the height, less 2 px.
        float radius = Math.min(cell, getHeight()) / 2f - 2;
        for (int i = 0; i < STARS; i++) {
            paint.setStyle(i < star ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(i < star ? 0xFFF2A01F : 0xFFBDBDBD);
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, paint);
        }
    }
}

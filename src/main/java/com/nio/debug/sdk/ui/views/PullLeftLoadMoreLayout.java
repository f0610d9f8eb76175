/*
 * Detects a leftward drag that starts once the single child can scroll no further right, shifts
 * the child with the finger and paints the strip it uncovers. downX and pulled carry the gesture
 * across events. The distances must be set, because with a trigger of 0 a release never fires.
 */
package com.nio.debug.sdk.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a horizontal list; pulled further left at its end, the list follows the finger (at most
 * the release distance) over a coloured area, and a release past the trigger distance calls the
 * go listener. The list then springs back.
 */
public class PullLeftLoadMoreLayout extends FrameLayout {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int triggerDistance;
    private int releaseAllDistance;
    private OnGoListener onGoListener;
    private float downX;
    private float pulled;

    public interface OnGoListener {
        void onGo();
    }

    public PullLeftLoadMoreLayout(Context context) {
        this(context, null);
    }

    public PullLeftLoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; this turns it on so the strip can be painted.
        setWillNotDraw(false);
    }

    public void setDistance(int triggerDistance, int releaseAllDistance) {
        this.triggerDistance = triggerDistance;
        this.releaseAllDistance = releaseAllDistance;
    }

    public void setFillLoadingColor(int color) {
        fillPaint.setColor(color);
    }

    public void setOnGoListener(OnGoListener listener) {
        this.onGoListener = listener;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            // The down is never taken, so taps and normal scrolling still reach the list; only its
            // x is kept.
            return false;
        }
        View content = content();
        // A move is taken over only when it heads left of the down point and the list is already
        // at its right end.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null
                && ev.getX() < downX && !content.canScrollHorizontally(1);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The pull is down-x minus current x, held between 0 and the release distance:
                // down at 900, finger at 700 and a release distance of 150 give 150.
                pulled = Math.max(0, Math.min(releaseAllDistance, downX - ev.getX()));
                content.setTranslationX(-pulled);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a lift can fire; a cancel just springs back. The pull is zeroed before the
                // listener runs, so the strip is gone whatever onGo does.
                boolean go = ev.getActionMasked() == MotionEvent.ACTION_UP && pulled >= triggerDistance && triggerDistance > 0;
                pulled = 0;
                content.animate().translationX(0).start();
                invalidate();
                if (go && onGoListener != null) {
                    onGoListener.onGo();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pulled > 0) {
            // onDraw runs before the children draw, so the strip sits behind the list and shows in
            // the space the list vacated on the right.
            canvas.drawRect(getWidth() - pulled, 0, getWidth(), getHeight(), fillPaint);
        }
    }
}

/*
 * Lets TextView measure normally, then widens the shorter side to match the longer. Example: text
 * measuring 40 by 24 px is set to 40 by 40, and the parent's size limits are not checked again.
 */
package cn.com.evsano.map.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view as tall as it is wide (the larger side), for round count markers. */
public class SquareTextView extends TextView {
    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }
}

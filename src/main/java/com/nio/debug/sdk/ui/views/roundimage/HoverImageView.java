/*
 * Clips the image to a subclass-built path on every draw and, while the view is pressed, strokes a
 * second subclass-built path over it. drawableStateChanged invalidates, so pressing and releasing
 * redraw at once and the border comes and goes with the press. The subclass is handed the same two
 * Path objects on every draw, so whatever it adds stays in them unless it resets them.
 */
package com.nio.debug.sdk.ui.views.roundimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image drawn inside the shape its subclass builds (buildRoundPath); while it is pressed a
 * border is drawn along buildBorderPath.
 */
public abstract class HoverImageView extends AppCompatImageView {
    private final Path roundPath = new Path();
    private final Path borderPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HoverImageView(Context context) {
        this(context, null);
    }

    public HoverImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoverImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        // A 2 dp stroke converted to pixels. getBorderWidth exposes it to subclasses.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Half-transparent black: alpha 0x80 out of 0xFF.
        borderPaint.setColor(Color.argb(0x80, 0, 0, 0));
    }

    public float getBorderWidth() {
        return borderPaint.getStrokeWidth();
    }

    public abstract void buildBorderPath(Path borderPath);

    public abstract void buildRoundPath(Path roundPath);

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        buildRoundPath(roundPath);
        // Saving and then restoring limits the clip to the image, so the border drawn below is not
        // clipped to the round path.
        int saved = canvas.save();
        canvas.clipPath(roundPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
        if (isPressed()) {
            buildBorderPath(borderPath);
            canvas.drawPath(borderPath, borderPaint);
        }
    }
}

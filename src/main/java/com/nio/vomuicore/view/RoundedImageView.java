/*
 * Clips the view to a rounded-rectangle outline instead of reshaping the bitmap, so any drawable
 * or scale type gets the corners.
 */
package com.nio.vomuicore.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * An image whose corners are rounded (4 dp unless set), by clipping to a rounded outline.
 */
public class RoundedImageView extends ImageView {
    private float cornerRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp converted with the view's density, e.g. 12 px at density 3.
        cornerRadius = 4 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads cornerRadius each time the outline is built, which is why setCornerRadius
                // only needs invalidateOutline.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidateOutline();
    }
}

/*
 * Wraps one ImageView that fills the frame and scales its picture with FIT_CENTER, so the whole
 * picture stays visible inside the frame. Callers set the picture through getCarImageView.
 */
package com.nio.vomconfuisdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** The car's picture in a change dialog, on a frame the dialog scales from. */
public class CarImageView extends FrameLayout {
    private final ImageView carImageView;

    public CarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        carImageView = new ImageView(context);
        carImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(carImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getCarImageView() {
        return carImageView;
    }
}

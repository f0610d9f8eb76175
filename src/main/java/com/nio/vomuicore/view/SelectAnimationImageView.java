/*
 * An image view that forwards taps to a listener of its own interface.
 */
package com.nio.vomuicore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A check image: a tap runs the listener given to setOnClickImageViewListener.
 */
public class SelectAnimationImageView extends AppCompatImageView {
    private OnClickImageViewListener onClickImageViewListener;

    public SelectAnimationImageView(Context context) {
        this(context, null);
    }

    public SelectAnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is read at tap time, so the listener can be set or cleared later without a new
        // click listener. With none set, a tap does nothing.
        setOnClickListener(v -> {
            if (onClickImageViewListener != null) {
                onClickImageViewListener.onClickImageView();
            }
        });
    }

    public void setOnClickImageViewListener(OnClickImageViewListener listener) {
        this.onClickImageViewListener = listener;
    }

    public interface OnClickImageViewListener {
        void onClickImageView();
    }
}

/*
 * An image view with load helpers: load and loadUrl fetch a picture from an address through Glide,
 * loadRounded adds a rounded-corner transform, and loadResource sets a drawable resource directly.
 * A null or empty address clears the image instead of starting a request.
 */
package com.nio.channels.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.nio.channels.utils.GlideRoundedCornersTransform;

/**
 * An image view that loads its picture from an address or a drawable with Glide.
 */
public class GlideImageView extends AppCompatImageView {

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(String url) {
        loadUrl(url);
    }

    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            setImageDrawable(null);
            return;
        }
        // Glide.with ties the request to the lifecycle of the view's context.
        Glide.with(getContext()).load(url).into(this);
    }

    /**
     * Loads the picture center-cropped, with the given corners rounded by radiusDp.
     */
    public void loadRounded(String url, float radiusDp, GlideRoundedCornersTransform.CornerType corners) {
        if (TextUtils.isEmpty(url)) {
            setImageDrawable(null);
            return;
        }
        Glide.with(getContext()).load(url).transform(new GlideRoundedCornersTransform(getContext(), radiusDp, corners)).into(this);
    }

    public void loadResource(int resId) {
        // Set directly rather than through Glide, so no transform or Glide caching applies.
        setImageResource(resId);
    }
}

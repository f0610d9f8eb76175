package com.nio.channels.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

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
        Glide.with(getContext()).load(url).into(this);
    }

    public void loadResource(int resId) {
        setImageResource(resId);
    }
}

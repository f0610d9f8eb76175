/*
 * Loads this image view's picture from a URL through Glide bound to the view's context.
 */
package cn.com.evsano.chargingpile.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * An image view that loads its picture with Glide, from a URL or a drawable.
 */
public class GlideImageView extends AppCompatImageView {

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(String url) {
        Glide.with(getContext()).load(url).into(this);
    }

    public void load(int resId) {
        // A drawable resource id is set directly, without going through Glide.
        setImageResource(resId);
    }

    /** An avatar is cropped to the middle of the picture. */
    public void loadAvatar(String url) {
        Glide.with(getContext()).load(url).centerCrop().into(this);
    }
}

/*
 * Both loaders ask for a centre-cropped bitmap and hand it to a new GlideUtil$1 target for the
 * view on each call.
 */
package com.nio.debug.sdk.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;

/** Loads user icons as round pictures (through GlideUtil$1). */
public class GlideUtil {

    public static void loadIcon(Context context, String url, ImageView view) {
        Glide.with(context).load(url).asBitmap().centerCrop().into(new GlideUtil$1(view, context));
    }

    public static void loadIconRes(Context context, int resId, ImageView view) {
        Glide.with(context).load(resId).asBitmap().centerCrop().into(new GlideUtil$1(view, context));
    }

    /**
     * The bitmap is wrapped with the context's resources so it follows the screen density.
     */
    static Drawable toDrawable(Context context, Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        // A circular drawable uses half the shorter side as its corner radius, so a bitmap that is
        // not square still shows as a circle.
        drawable.setCircular(true);
        return drawable;
    }
}

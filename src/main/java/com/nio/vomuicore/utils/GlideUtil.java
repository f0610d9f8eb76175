/*
 * Loads remote images into ImageViews through Glide, guarding against null arguments. The two
 * overloads differ only in whether a placeholder resource is shown while loading, on failure and
 * for an empty url.
 */
package com.nio.vomuicore.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading through Glide.
 */
public final class GlideUtil {
    private GlideUtil() {
    }

    /** Loads the url into the view; an empty url clears it. */
    public static void loadImage(Context context, ImageView view, String url) {
        // A null context or view makes the call do nothing rather than throw.
        if (context == null || view == null) {
            return;
        }
        if (StrUtil.isEmpty(url)) {
            // Clears whatever the view showed before, so an old image does not stay up when the
            // url is empty.
            view.setImageDrawable(null);
            return;
        }
        Glide.with(context).load(url).into(view);
    }

    /** Loads the url into the view, showing the placeholder until it comes (and if it fails). */
    public static void loadImage(Context context, ImageView view, int placeholder, String url) {
        if (context == null || view == null) {
            return;
        }
        if (StrUtil.isEmpty(url)) {
            view.setImageResource(placeholder);
            return;
        }
        // The same resource serves as placeholder and error image, so a failed load looks like one
        // not yet finished.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }
}

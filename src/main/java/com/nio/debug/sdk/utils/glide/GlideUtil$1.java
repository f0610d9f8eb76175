/*
 * Glide bitmap target that does not set the decoded bitmap directly: it passes it with the
 * captured context to GlideUtil.toDrawable and sets the resulting drawable on the image view.
 */
package com.nio.debug.sdk.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

final class GlideUtil$1 extends BitmapImageViewTarget {
    final Context context;

    GlideUtil$1(ImageView view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    protected void setResource(Bitmap resource) {
        ((ImageView) this.view).setImageDrawable(GlideUtil.toDrawable(this.context, resource));
    }
}

// Stand-in for the map SDK's BitmapDescriptor (maps are not rebuilt): a marker's icon, from a
// bitmap or a drawable resource.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    public Bitmap getBitmap(Context context) {
        if (bitmap == null && resId != 0) {
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    /** The drawable resource the icon comes from, or 0 for a bitmap. */
    public int getResourceId() {
        return resId;
    }
}

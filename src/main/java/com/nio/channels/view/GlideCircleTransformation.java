/*
 * Crops the bitmap Glide passes in to a centred circle, and draws a coloured ring over the edge
 * when a stroke is configured. Glide calls transform, which hands the source to circleCrop. The
 * stroke paint built by the three-argument constructor decides whether the ring is drawn; the
 * one-argument constructor leaves it null and the stroke width at 0.
 */
package com.nio.channels.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GlideCircleTransformation extends BitmapTransformation {
    private float strokeWidth;
    private Paint paint;

    public GlideCircleTransformation(Context context) {
        super(context);
    }

    /**
     * @param strokrWidth 圆环宽度
     * @param strokrColor 圆环颜色
     */
    public GlideCircleTransformation(Context context, int strokrWidth, int strokrColor) {
        super(context);
        this.strokeWidth = strokrWidth;
        paint = new Paint();
        paint.setDither(true);// 设置防抖动
        paint.setAntiAlias(true);// 设置抗锯齿
        paint.setColor(strokrColor);
        paint.setStyle(Paint.Style.STROKE);// 不填充
        paint.setStrokeWidth(this.strokeWidth);// 边框宽度
    }

    /**
     * 使用图像裁减
     */
    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // The side shrinks by half the stroke width and is centred. For example, a 100x80 source
        // with stroke 4 gives size 78, x 11 and y 1.
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (strokeWidth / 2));
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        // A pooled bitmap of the right size is reused when one is available; otherwise a new one
        // is allocated.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (this.paint != null) {
            // The ring is inset by half the stroke, so the whole stroke stays inside the bitmap.
            // With size 78 and stroke 4, the radius is 37 and the stroke covers 35 to 39.
            canvas.drawCircle(r, r, r - strokeWidth / 2, this.paint);
        }
        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    @Override
    public String getId() {
        return getClass().getName();
    }
}

/*
 * Glide transformation that center-crops an image to the requested size, then redraws it onto an
 * ARGB_8888 bitmap clipped to a rounded rectangle. The radius is converted once in the
 * constructor, and the CornerType selects which corners are rounded. transform passes the cropped
 * bitmap to applyCorners, which prepares a shader paint and a path. drawRoundedCorners then picks
 * an eight-value radius array, and drawRoundRect draws it. equals, hashCode and getId all depend
 * on the same radius and corner type, so cached results of different settings are kept apart.
 */
package com.nio.channels.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import cn.com.evsano.base.utils.DisplayUtil;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class GlideRoundedCornersTransform extends CenterCrop {
    /**
     * Radius after DisplayUtil.dp2px conversion; this is the value that is drawn and the value
     * compared in equals, hashCode and getId.
     */
    private float radius;
    private GlideRoundedCornersTransform.CornerType cornerType;

    /**
     * cornerType must not be null, because drawRoundedCorners switches on it and hashCode reads
     * its ordinal.
     */
    public GlideRoundedCornersTransform(Context mContext, float radius, GlideRoundedCornersTransform.CornerType cornerType) {
        super(mContext);
        this.radius = DisplayUtil.dp2px(mContext, radius);
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The parent's center crop runs first, so the corners are cut from the bitmap at its final
        // size.
        Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
        return this.applyCorners(pool, transform);
    }

    /**
     * A null input gives null. Otherwise the result has the input's size and receives the input's
     * pixels only inside the rounded path.
     */
    private Bitmap applyCorners(BitmapPool pool, Bitmap transform) {
        if (transform == null) {
            return null;
        } else {
            int width = transform.getWidth();
            int height = transform.getHeight();
            // A pooled bitmap of this size and config is reused when the pool has one; if the pool
            // returns null, a new bitmap is created.
            Bitmap result = pool.get(transform.getWidth(), transform.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(transform.getWidth(), transform.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The shader makes the paint fill any shape with the source bitmap's pixels at the
            // same positions, so drawing the rounded path copies only that part of the image.
            paint.setShader(new BitmapShader(transform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // Anti-aliasing smooths the curved edges of the corners.
            paint.setAntiAlias(true);
            Path path = new Path();
            this.drawRoundedCorners(canvas, paint, path, width, height);
            return result;
        }
    }

    // Radii are given as (x, y) pairs: top-left, top-right, bottom-right, bottom-left
    private void drawRoundedCorners(Canvas canvas, Paint paint, Path path, int width, int height) {
        // For example, with radius 8 and TOP_LEFT the array is {8, 8, 0, 0, 0, 0, 0, 0}. Only the
        // first pair is set, so only the top-left corner curves and the others stay square.
        switch (this.cornerType) {
            case ALL:
                float[] radiusArrayALL = new float[]{this.radius, this.radius, this.radius, this.radius, this.radius, this.radius, this.radius, this.radius};
                this.drawRoundRect(radiusArrayALL, canvas, paint, path, width, height);
                break;
            case TOP_LEFT:
                float[] radiusArrayTL = new float[]{this.radius, this.radius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
                this.drawRoundRect(radiusArrayTL, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT:
                float[] radiusArrayTR = new float[]{0.0F, 0.0F, this.radius, this.radius, 0.0F, 0.0F, 0.0F, 0.0F};
                this.drawRoundRect(radiusArrayTR, canvas, paint, path, width, height);
                break;
            case BOTTOM_LEFT:
                float[] radiusArrayBL = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, this.radius, this.radius};
                this.drawRoundRect(radiusArrayBL, canvas, paint, path, width, height);
                break;
            case BOTTOM_RIGHT:
                float[] radiusArrayBR = new float[]{0.0F, 0.0F, 0.0F, 0.0F, this.radius, this.radius, 0.0F, 0.0F};
                this.drawRoundRect(radiusArrayBR, canvas, paint, path, width, height);
                break;
            case LEFT_TOP:
                float[] radiusArray = new float[]{this.radius, this.radius, this.radius, this.radius, 0.0F, 0.0F, 0.0F, 0.0F};
                this.drawRoundRect(radiusArray, canvas, paint, path, width, height);
                break;
            case BOTTOM:
                float[] radiusArray1 = new float[]{0.0F, 0.0F, 0.0F, 0.0F, this.radius, this.radius, this.radius, this.radius};
                this.drawRoundRect(radiusArray1, canvas, paint, path, width, height);
                break;
            case LEFT:
                float[] radiusArrayLeft = new float[]{this.radius, this.radius, 0.0F, 0.0F, 0.0F, 0.0F, this.radius, this.radius};
                this.drawRoundRect(radiusArrayLeft, canvas, paint, path, width, height);
                break;
            case RIGHT:
                float[] radiusArrayRight = new float[]{0.0F, 0.0F, this.radius, this.radius, this.radius, this.radius, 0.0F, 0.0F};
                this.drawRoundRect(radiusArrayRight, canvas, paint, path, width, height);
                break;
            case RIGHT_TOP:
                float[] radiusArray2 = new float[]{this.radius, this.radius, 0.0F, 0.0F, this.radius, this.radius, 0.0F, 0.0F};
                this.drawRoundRect(radiusArray2, canvas, paint, path, width, height);
                break;
            case TOP:
                float[] radiusArray3 = new float[]{this.radius, this.radius, this.radius, this.radius, 0.0F, 0.0F, 0.0F, 0.0F};
                this.drawRoundRect(radiusArray3, canvas, paint, path, width, height);
                break;
            case TOP_BOTTOM_LEFT:
                float[] radiusArray4 = new float[]{this.radius, this.radius, this.radius, this.radius, this.radius, this.radius, 0.0F, 0.0F};
                this.drawRoundRect(radiusArray4, canvas, paint, path, width, height);
                break;
            case TOP_BOTTOM_RIGHT:
                float[] radiusArray5 = new float[]{0.0F, 0.0F, this.radius, this.radius, this.radius, this.radius, this.radius, this.radius};
                this.drawRoundRect(radiusArray5, canvas, paint, path, width, height);
                break;
            case LEFT_RIGHT_TOP:
                float[] radiusArray6 = new float[]{this.radius, this.radius, this.radius, this.radius, 0.0F, 0.0F, 0.0F, 0.0F};
                this.drawRoundRect(radiusArray6, canvas, paint, path, width, height);
                break;
            // Throws for any constant without its own case, so a new CornerType value needs a case
            // here before it can be used.
            default:
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    /**
     * Adds a clockwise rounded rectangle covering the whole bitmap to the path, then fills it with
     * the shader paint in a single draw.
     */
    private void drawRoundRect(float[] radiusArray, Canvas canvas, Paint paint, Path path, int width, int height) {
        RectF rect = new RectF(0.0F, 0.0F, (float) width, (float) height);
        path.addRoundRect(rect, radiusArray, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean equals(Object o) {
        // Equal only with the same radius and corner type, as getId and hashCode.
        return o instanceof GlideRoundedCornersTransform && ((GlideRoundedCornersTransform) o).radius == radius
                && ((GlideRoundedCornersTransform) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Mixes a fixed key with the radius bits and the corner ordinal, so equal instances hash
        // alike. For example, two transforms with the same radius, one TOP and one BOTTOM, differ
        // only in the ordinal term.
        return "com.nio.channelsGlideRoundedCornersTransform.1".hashCode() * 31 + Float.floatToIntBits(radius) * 17 + cornerType.ordinal();
    }

    /**
     * Glide's cache key for this transform.
     */
    @Override
    public String getId() {
        // Concatenates the fixed key, the radius and the constant name; for example, radius 8.0
        // with TOP gives the key followed by "8.0TOP".
        return "com.nio.channelsGlideRoundedCornersTransform.1" + radius + cornerType;
    }

    /**
     * Each constant selects one radius array in drawRoundedCorners.
     */
    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, LEFT_TOP, BOTTOM, LEFT, RIGHT, RIGHT_TOP, TOP,
        TOP_BOTTOM_LEFT, TOP_BOTTOM_RIGHT, LEFT_RIGHT_TOP
    }
}

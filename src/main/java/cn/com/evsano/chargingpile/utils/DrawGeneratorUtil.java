package cn.com.evsano.chargingpile.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Renders views into bitmaps and joins marker bitmaps. */
public final class DrawGeneratorUtil {
    private DrawGeneratorUtil() {
    }

    /** Lays the view out at the given size and draws it into a new bitmap. */
    public static Bitmap viewToBitmap(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Puts the second bitmap (a tag) to the right of the first (a marker): it starts at the
     * marker's width divided by xDivisor and is centred on the marker's height divided by
     * yDivisor. The result is wide enough for both.
     */
    public static Bitmap mergeBitmap(Bitmap first, Bitmap second, float xDivisor, float yDivisor) {
        int left = Math.round(first.getWidth() / xDivisor);
        int top = Math.max(0, Math.round(first.getHeight() / yDivisor - second.getHeight() / 2f));
        int width = Math.max(first.getWidth(), left + second.getWidth());
        int height = Math.max(first.getHeight(), top + second.getHeight());
        Bitmap merged = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        canvas.drawBitmap(second, left, top, null);
        canvas.drawBitmap(first, 0, 0, null);
        return merged;
    }
}

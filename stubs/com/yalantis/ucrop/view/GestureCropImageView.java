/*
 * Stand-in for uCrop's crop image view (the uCrop library is not served here): shows the input
 * image and crops the largest centred area of the target aspect ratio (no gestures), saving it to
 * the output uri; the callback is told at once.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.InputStream;
import java.io.OutputStream;

public class GestureCropImageView extends ImageView {
    /** No ratio set: the image's own. */
    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0f;

    private Uri inputUri;
    private Uri outputUri;
    private Bitmap bitmap;
    private float targetAspectRatio = SOURCE_IMAGE_ASPECT_RATIO;

    public GestureCropImageView(Context context) {
        super(context);
    }

    public void setImageUri(Uri inputUri, Uri outputUri) throws Exception {
        this.inputUri = inputUri;
        this.outputUri = outputUri;
        try (InputStream in = "file".equals(inputUri.getScheme())
                ? new java.io.FileInputStream(inputUri.getPath())
                : getContext().getContentResolver().openInputStream(inputUri)) {
            // The image is decoded here on the calling thread, so a bad input throws from this
            // method, while uCrop loads and decodes it in a background task and reports a failure
            // to its listener later.
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + inputUri);
        }
        setImageBitmap(bitmap);
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
    }

    public float getTargetAspectRatio() {
        if (targetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO && bitmap != null) {
            return (float) bitmap.getWidth() / bitmap.getHeight();
        }
        return targetAspectRatio;
    }

    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        try {
            if (bitmap == null) {
                throw new IllegalStateException("no image to crop");
            }
            float ratio = getTargetAspectRatio();
            int width = bitmap.getWidth();
            int height = Math.round(width / ratio);
            if (height > bitmap.getHeight()) {
                height = bitmap.getHeight();
                width = Math.round(height * ratio);
            }
            int x = (bitmap.getWidth() - width) / 2;
            int y = (bitmap.getHeight() - height) / 2;
            Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, width, height);
            try (OutputStream out = "file".equals(outputUri.getScheme())
                    ? new java.io.FileOutputStream(outputUri.getPath())
                    : getContext().getContentResolver().openOutputStream(outputUri)) {
                cropped.compress(format, quality, out);
            }
            // The callback runs on the calling thread before this method returns, while uCrop
            // saves the crop in a background task and calls back later.
            callback.onBitmapCropped(outputUri, x, y, width, height);
        } catch (Exception e) {
            callback.onCropFailure(e);
        }
    }
}

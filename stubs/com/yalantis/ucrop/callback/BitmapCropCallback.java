/*
 * Stand-in for uCrop's crop callback (the uCrop image-crop library is not served here): the saved
 * crop's uri, its offset in the source image and its size, or why the crop failed.
 */
package com.yalantis.ucrop.callback;

import android.net.Uri;

public interface BitmapCropCallback {
    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}

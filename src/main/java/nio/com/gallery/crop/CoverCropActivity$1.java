/*
 * Receives the result of a bitmap crop and passes it to the owning crop activity, then finishes
 * that activity on both success and failure.
 */
package nio.com.gallery.crop;

import android.net.Uri;

import com.yalantis.ucrop.callback.BitmapCropCallback;

/**
 * 裁切结果回调
 */
class CoverCropActivity$1 implements BitmapCropCallback {

    final CoverCropActivity activity;

    CoverCropActivity$1(CoverCropActivity coverCropActivity) {
        activity = coverCropActivity;
    }

    public void onBitmapCropped(Uri resultUri, int imageWidth, int imageHeight, int aspectX, int aspectY) {
        // The target aspect ratio is read from the activity's crop view when the callback fires,
        // next to the size and aspect values the crop reports.
        activity.setResultUri(resultUri, CoverCropActivity.getCropImageView(activity).getTargetAspectRatio(), imageWidth, imageHeight, aspectX, aspectY);
        activity.finish();
    }

    public void onCropFailure(Throwable t) {
        activity.setResultError(t);
        activity.finish();
    }
}

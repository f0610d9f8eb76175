/*
 * start packs the two uris and the ratio into extras and starts this screen for a result. onCreate
 * reads them into the uCrop view, and the done button saves the crop through cropAndSaveImage,
 * whose callback reports through setResultUri or setResultError. A failed image load sets the
 * error result and closes the screen at once.
 */
package nio.com.gallery.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

/**
 * Crops a cover picture to the asked aspect ratio: the picture at the input uri, the crop saved at
 * the output uri, and the result (uri, ratio, offset and size, or the error) handed back.
 */
public class CoverCropActivity extends AppCompatActivity {
    /**
     * These keys are shared by the launch and result intents; EXTRA_OUTPUT_URI is used in both.
     */
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    /**
     * The result code for a failure, alongside RESULT_OK; the Throwable goes under EXTRA_ERROR.
     */
    public static final int RESULT_ERROR = 96;

    /**
     * Set in onCreate, so cropAndSaveImage and getCropImageView need onCreate to have run.
     */
    private GestureCropImageView mGestureCropImageView;

    /** Opens the crop of the picture at input, saved at output, at the ratio x:y. */
    public static void start(Activity activity, Uri input, Uri output, float x, float y, int requestCode) {
        Intent intent = new Intent(activity, CoverCropActivity.class)
                .putExtra(EXTRA_INPUT_URI, input)
                .putExtra(EXTRA_OUTPUT_URI, output)
                .putExtra(EXTRA_ASPECT_RATIO_X, x)
                .putExtra(EXTRA_ASPECT_RATIO_Y, y);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Gives code in this package the activity's crop view.
     */
    static GestureCropImageView getCropImageView(CoverCropActivity activity) {
        return activity.mGestureCropImageView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.com.evsano.account.R.layout.gallery_cover_crop_activity);
        UCropView cropView = findViewById(cn.com.evsano.account.R.id.gallery_ucrop);
        mGestureCropImageView = cropView.getCropImageView();
        Intent intent = getIntent();
        // Both default to 0, and the ratio is set only when both are positive; for example, 16 and
        // 9 give 16/9, about 1.78. Otherwise the view keeps its own ratio.
        float x = intent.getFloatExtra(EXTRA_ASPECT_RATIO_X, 0);
        float y = intent.getFloatExtra(EXTRA_ASPECT_RATIO_Y, 0);
        if (x > 0 && y > 0) {
            mGestureCropImageView.setTargetAspectRatio(x / y);
        }
        try {
            // If setting the uris throws, the error result is set and the screen closes before the
            // done button gets its listener.
            mGestureCropImageView.setImageUri(intent.getParcelableExtra(EXTRA_INPUT_URI), intent.getParcelableExtra(EXTRA_OUTPUT_URI));
        } catch (Exception e) {
            setResultError(e);
            finish();
            return;
        }
        // The listener is set last, so a failed load leaves no way to start a crop.
        findViewById(cn.com.evsano.account.R.id.gallery_crop_done).setOnClickListener(v -> cropAndSaveImage());
    }

    /** Saves the crop; {@link CoverCropActivity$1} hands the result back and closes the screen. */
    void cropAndSaveImage() {
        // Writes the crop as JPEG to the output uri given in onCreate; the callback then reports
        // the result.
        mGestureCropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new CoverCropActivity$1(this));
    }

    void setResultUri(Uri uri, float resultAspectRatio, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        // Returns RESULT_OK with the saved uri and the ratio, offset and size that the callback
        // passes, each under its own key.
        setResult(RESULT_OK, new Intent()
                .putExtra(EXTRA_OUTPUT_URI, uri)
                .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, resultAspectRatio)
                .putExtra(EXTRA_OUTPUT_OFFSET_X, offsetX)
                .putExtra(EXTRA_OUTPUT_OFFSET_Y, offsetY)
                .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
                .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight));
    }

    void setResultError(Throwable throwable) {
        // putExtra takes the Throwable as a Serializable, so anything it holds must be
        // serializable for the result to be read back.
        setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, throwable));
    }
}

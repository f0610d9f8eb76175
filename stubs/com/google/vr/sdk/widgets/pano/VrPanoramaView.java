// Stand-in for the Google VR SDK's panorama view (the SDK is a native renderer and is not served):
// the panorama is shown flat in an ImageView; a loaded bitmap reports success, a missing one an
// error; a tap is told as onClick.
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class VrPanoramaView extends FrameLayout {
    private final ImageView imageView;
    private VrPanoramaEventListener eventListener;

    public VrPanoramaView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onClick();
            }
        });
    }

    public void setEventListener(VrPanoramaEventListener listener) {
        this.eventListener = listener;
    }

    public void loadImageFromBitmap(Bitmap bitmap, Options options) {
        imageView.setImageBitmap(bitmap);
        if (eventListener == null) {
            return;
        }
        if (bitmap == null) {
            eventListener.onLoadError("no panorama image");
        } else {
            eventListener.onLoadSuccess();
        }
    }

    /** How the panorama image is laid out (mono only here). */
    public static class Options {
        public static final int TYPE_MONO = 1;
        public int inputType = TYPE_MONO;
    }
}

/*
 * Shows an interior as a panorama. A VrPanoramaView fills the frame, a VomVrRender is built on it,
 * and an event listener is handed this view. setImage remembers the interior id and picture
 * address, loads the picture as a bitmap with Glide and passes it to the panorama. The renderer's
 * rotate callback keeps the latest rotation for getPanoramaRotation, and the static readers expose
 * the clickable flag, the listener, the address and the id.
 */
package com.nio.vomconfuisdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.vr.sdk.widgets.pano.VomVrRender;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.nio.vomconfuisdk.utils.ConfUtil;

/**
 * The interior's panorama (the VR panorama view with the app's renderer): loads the picked
 * interior's panorama picture; a tap, once clickable and with a picture, is told with the interior.
 */
public class InteriorView extends FrameLayout {
    /** Told a tap on the panorama, with the interior it shows. */
    public interface OnInteriorClickListener {
        void onClick(String interiorId);
    }

    /**
     * Public flag; setImage sets it to false each time it starts a new load.
     */
    public boolean loadImageSuccessful;
    private final VrPanoramaView panoramaView;
    private final VomVrRender render;
    private boolean clickable = true;
    private OnInteriorClickListener onInteriorClickListener;
    private String imageUrl;
    private String interiorId;
    /**
     * Latest rotation values from the renderer; two zeros until the first rotate callback.
     */
    private float[] rotation = new float[2];

    public InteriorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        panoramaView = new VrPanoramaView(context);
        addView(panoramaView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The listener is given this view, so it can reach the click state through the static
        // readers below.
        panoramaView.setEventListener(new ActivityEventListener(this));
        render = new VomVrRender(panoramaView);
        render.setOnRotateListener(new InteriorView$$Lambda$0(this));
    }

    static boolean _access$700(InteriorView view) {
        return view.clickable;
    }

    static OnInteriorClickListener _access$800(InteriorView view) {
        return view.onInteriorClickListener;
    }

    static String _access$900(InteriorView view) {
        return view.imageUrl;
    }

    static String _access$100(InteriorView view) {
        return view.interiorId;
    }

    final void _lambda$init$0$InteriorView(float[] values) {
        // Keeps the array reference it is handed, without copying it.
        rotation = values;
    }

    public float[] getPanoramaRotation() {
        // Returns the held array itself, not a copy, so a caller that writes to it changes the
        // stored values.
        return rotation;
    }

    public VomVrRender getRender() {
        return render;
    }

    public void setInteriorClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setOnInteriorClickListener(OnInteriorClickListener listener) {
        this.onInteriorClickListener = listener;
    }

    /** Shows an interior's panorama picture. */
    public void setImage(String interiorId, String url) {
        this.interiorId = interiorId;
        this.imageUrl = url;
        loadImageSuccessful = false;
        // ConfUtil makes the address full first; Glide decodes it as a Bitmap for the target
        // below.
        Glide.with(getContext()).load(ConfUtil.getImageUrl(url)).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                panoramaView.loadImageFromBitmap(bitmap, new VrPanoramaView.Options());
            }

            @Override
            public void onLoadFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                // On failure, null is passed to the panorama in place of a bitmap.
                panoramaView.loadImageFromBitmap(null, new VrPanoramaView.Options());
            }
        });
    }
}

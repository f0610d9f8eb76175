// Stand-in for the app's panorama renderer, which sits in the VR SDK's package (the SDK is not
// served): a drag over the panorama view turns the view; the yaw and pitch (degrees) are told to
// the rotate listener.
package com.google.vr.sdk.widgets.pano;

import android.view.MotionEvent;

public class VomVrRender {
    /** Told the view's yaw and pitch after each turn. */
    public interface OnRotateListener {
        void onRotate(float[] values);
    }

    private final float[] values = new float[2];
    private OnRotateListener onRotateListener;
    private float lastX;
    private float lastY;

    public VomVrRender(VrPanoramaView view) {
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                rotate((event.getX() - lastX) / 4f, (event.getY() - lastY) / 4f);
            }
            lastX = event.getX();
            lastY = event.getY();
            return false;
        });
    }

    public void setOnRotateListener(OnRotateListener listener) {
        this.onRotateListener = listener;
    }

    /** Turns the view by the given degrees; the pitch stays within -90..90. */
    public void rotate(float yawDegrees, float pitchDegrees) {
        values[0] = (values[0] + yawDegrees) % 360f;
        values[1] = Math.max(-90f, Math.min(90f, values[1] + pitchDegrees));
        if (onRotateListener != null) {
            onRotateListener.onRotate(values);
        }
    }
}

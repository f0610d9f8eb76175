// Stand-in for the card-scan SDK's camera preview (not rebuilt): a surface for the camera's
// preview with the scan frame (the activity's DetectView) over it. The preview runs while a
// camera is set and the surface exists.
package com.pelrofen.idcardscan.sdk.key;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

class Preview extends ViewGroup implements SurfaceHolder.Callback {
    final SurfaceView mSurfaceView;
    final SurfaceHolder mHolder;
    final ISBaseScanActivityJH.DetectView mDetectView;
    private Camera mCamera;

    Preview(Context context, ISBaseScanActivityJH activity) {
        super(context);
        mSurfaceView = new SurfaceView(context);
        addView(mSurfaceView);
        mDetectView = activity.new DetectView(context);
        addView(mDetectView);
        mHolder = mSurfaceView.getHolder();
        mHolder.addCallback(this);
    }

    void setCamera(Camera camera) {
        mCamera = camera;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera != null) {
            try {
                mCamera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera != null) {
            Camera.Size size = mCamera.getParameters().getPreviewSize();
            mDetectView.setPreviewSize(size.width, size.height);
            mCamera.startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }
}

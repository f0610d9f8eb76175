// Stand-in for the TRTC SDK's video view (rendering is native, not here): a frame that holds the
// video views added to it, the user it shows, and its debug log switch and margins.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private final SurfaceView surfaceView;
    private String userId;
    private int debugType;
    private float[] logMargin = new float[4];

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    /** A view drawing on the given surface view (null: a texture view is added per stream). */
    public TXCloudVideoView(Context context, SurfaceView surfaceView) {
        super(context);
        this.surfaceView = surfaceView;
        if (surfaceView != null) {
            addView(surfaceView);
        }
    }

    public SurfaceView getSurfaceView() { return surfaceView; }
    public void addVideoView(View view) { addView(view); }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public void showVideoDebugLog(int type) { debugType = type; }
    public int getDebugType() { return debugType; }

    public void setLogMarginRatio(float left, float right, float top, float bottom) {
        logMargin = new float[]{left, right, top, bottom};
    }

    public float[] getLogMarginRatio() { return logMargin; }
}

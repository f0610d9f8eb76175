// Stand-in for the TRTC SDK (not served): one stream's rendering (view, decoder, fill mode); as a
// surface callback it hands a new surface to the stream's renderer.
package com.tencent.liteav.trtc.impl;

import android.view.SurfaceHolder;

import com.tencent.liteav.TXCRenderAndDec;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCRoomInfo$RenderInfo implements SurfaceHolder.Callback {
    public TXCloudVideoView view;
    public TXCRenderAndDec render;
    public int renderMode;

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (render != null) {
            render.getVideoRender().a(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (render != null) {
            render.getVideoRender().d(width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}

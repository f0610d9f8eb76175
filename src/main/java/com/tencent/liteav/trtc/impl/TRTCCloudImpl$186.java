/*
 * Task that attaches a remote user's video output to a TXCloudVideoView. If the view already has a
 * SurfaceView, it registers the render info as the surface callback and, when the surface is
 * ready, passes the surface and its size to the renderer at once. Otherwise it creates a
 * TextureView, adds it to the view, sets the user id and debug display, and hands the TextureView
 * to the renderer.
 */
package com.tencent.liteav.trtc.impl;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import com.tencent.liteav.renderer.f;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud$TRTCViewMargin;

import java.util.Locale;

class TRTCCloudImpl$186 implements Runnable {
    final TRTCCloudImpl this$0;
    final TXCloudVideoView val$view;
    final TRTCRoomInfo$RenderInfo val$renderInfo;
    final f val$videoRender;
    final String val$userId;
    final TRTCCloud$TRTCViewMargin val$debugMargin;
    
    TRTCCloudImpl$186(final TRTCCloudImpl this$0, final TXCloudVideoView val$view, final TRTCRoomInfo$RenderInfo val$renderInfo, final f val$videoRender, final String val$userId, final TRTCCloud$TRTCViewMargin val$debugMargin) {
        super();
        this.this$0 = this$0;
        this.val$view = val$view;
        this.val$renderInfo = val$renderInfo;
        this.val$videoRender = val$videoRender;
        this.val$userId = val$userId;
        this.val$debugMargin = val$debugMargin;
    }
    
    @Override
    public void run() {
        final SurfaceView surfaceView = this.val$view.getSurfaceView();
        if (surfaceView != null) {
            // Visibility 0 is View.VISIBLE.
            surfaceView.setVisibility(0);
            final SurfaceHolder holder = surfaceView.getHolder();
            // Removing before adding keeps the render info registered only once, even if this task
            // runs again for the same view.
            holder.removeCallback(this.val$renderInfo);
            holder.addCallback(this.val$renderInfo);
            // A callback added after the surface exists is not told of its creation, so a surface
            // that is already valid is pushed to the renderer directly, along with its size.
            if (holder.getSurface().isValid()) {
                this.this$0.apiLog(String.format(Locale.ENGLISH, "startRemoteView with valid surface %s, width: %d, height: %d", holder.getSurface(), surfaceView.getWidth(), surfaceView.getHeight()));
                this.val$videoRender.a(holder.getSurface());
                this.val$videoRender.d(surfaceView.getWidth(), surfaceView.getHeight());
                return;
            }
            // Nothing is passed to the renderer now; the surface reaches it only through the
            // registered holder callback.
            this.this$0.apiLog("startRemoteView with surfaceView add callback " + this.val$renderInfo);
            return;
        }
        else {
            // Each run of this branch creates and adds a new TextureView.
            final TextureView textureView = new TextureView(this.val$view.getContext());
            this.val$view.addVideoView(textureView);
            this.val$view.setVisibility(0);
            this.val$view.setUserId(this.val$userId);
            this.val$view.showVideoDebugLog(this.this$0.mDebugType);
            // Without a debug margin, the view keeps its existing log margin ratios.
            if (this.val$debugMargin != null) {
                this.val$view.setLogMarginRatio(this.val$debugMargin.leftMargin, this.val$debugMargin.rightMargin, this.val$debugMargin.topMargin, this.val$debugMargin.bottomMargin);
            }
            this.val$videoRender.a(textureView);
        }
    }
}

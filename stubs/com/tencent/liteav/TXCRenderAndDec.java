// Stand-in for the LiteAV SDK's remote stream decoder and renderer (native, not here): keeps its
// settings (render mode, decode cache limit, frame listener, config) and whether it renders.
package com.tencent.liteav;

import com.tencent.liteav.basic.b.b;
import com.tencent.liteav.renderer.f;

public class TXCRenderAndDec {
    /** The decoder's settings. */
    public static class Config {
        public boolean enableHWVUI;
        public int renderRotation;
    }

    public interface VideoFrameListener {
        void onVideoFrame(Object frame);
    }

    private final f renderer = new f();
    private Config config = new Config();
    private int renderMode;
    private boolean limitDecCache;
    private boolean rendering;
    private VideoFrameListener frameListener;
    private b frameFormat;

    public f getVideoRender() { return renderer; }
    public Config getConfig() { return config; }
    public void setConfig(Config config) { this.config = config; }
    public int getRenderMode() { return renderMode; }
    public void setRenderMode(int renderMode) { this.renderMode = renderMode; }
    public boolean isLimitDecCache() { return limitDecCache; }
    public void enableLimitDecCache(boolean enable) { limitDecCache = enable; }
    public boolean isRendering() { return rendering; }
    public void startRender() { rendering = true; }
    public void stopRender() { rendering = false; }
    public VideoFrameListener getVideoFrameListener() { return frameListener; }

    public void setVideoFrameListener(VideoFrameListener listener, b format) {
        frameListener = listener;
        frameFormat = format;
    }
}

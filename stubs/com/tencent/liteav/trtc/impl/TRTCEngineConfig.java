// Stand-in for the TRTC SDK (not served): the cloud's settings; B is the picture sent while the
// local video is muted (its minified name), enableHWVUI limits the decoders' frame cache.
package com.tencent.liteav.trtc.impl;

import android.graphics.Bitmap;

public class TRTCEngineConfig {
    public Bitmap B;
    public boolean enableHWVUI;
}

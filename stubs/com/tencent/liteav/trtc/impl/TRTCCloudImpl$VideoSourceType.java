// Stand-in for the TRTC SDK (not served): where a video stream comes from.
package com.tencent.liteav.trtc.impl;

public enum TRTCCloudImpl$VideoSourceType {
    NONE, CAMERA, SCREEN, CUSTOM
}

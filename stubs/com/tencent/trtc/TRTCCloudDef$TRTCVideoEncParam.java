// Stand-in for the TRTC SDK (not served): the video encoder's settings.
package com.tencent.trtc;

public class TRTCCloudDef$TRTCVideoEncParam {
    public int videoResolution;
    public int videoFps;
    public int videoBitrate;
}

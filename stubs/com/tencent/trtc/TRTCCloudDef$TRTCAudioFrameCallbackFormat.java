// Stand-in for the TRTC SDK (not served): the format of the captured audio handed to the app.
package com.tencent.trtc;

public class TRTCCloudDef$TRTCAudioFrameCallbackFormat {
    public int sampleRate;
    public int channel;
    public int samplesPerCall;
}

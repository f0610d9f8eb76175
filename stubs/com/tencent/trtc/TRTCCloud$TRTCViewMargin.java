// Stand-in for the TRTC SDK (native, not served): a debug view's margins as ratios of its size.
package com.tencent.trtc;

public class TRTCCloud$TRTCViewMargin {
    public float leftMargin;
    public float rightMargin;
    public float topMargin;
    public float bottomMargin;

    public TRTCCloud$TRTCViewMargin(float leftMargin, float rightMargin, float topMargin, float bottomMargin) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }
}

// Stand-in for the live player SDK's GSLB tactics: the buffer and catch-up settings the load balancer
// hands down, log upload and stream analysis.
package com.netease.neliveplayer.proxy.gslb;

public class GslbTactics {
    public int launchDelay;
    public int bufferTime;
    public int bufferInitMs;
    public int bufferMinMs;
    public int bufferMaxMs;
    public int bufferResumeMs;
    public int bufferTimeoutMs;
    public int bufferStepCount;
    public int bufferUpStep;
    public int bufferDownStep;
    public int bufferDelayMs;
    public int bufferWindowMs;
    public int bufferCheckMs;
    public int bufferStableMs;
    public int speedUpThreshold;
    public int speedUpRatio;
    public int slowDownThreshold;
    public int slowDownRatio;
    public int dropFrameThreshold;
    public int dropFrameInterval;
    public int jitterWindowMs;
    public int jitterFactor;
    public int rebufferLimit;
    public int rebufferWindowMs;
    public int catchUpLimitMs;
    public int catchUpRatio;
    public int resetThresholdMs;
    public boolean uploadLog;
    public boolean analyzeEnabled;
    public long analyzeDuration;
}

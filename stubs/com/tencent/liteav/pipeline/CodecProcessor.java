// Stand-in for the LiteAV SDK's encoder (the device's codec, not here): keeps what it was asked to
// encode (track, size, output time in ms after the speed changes) and whether the stream was ended.
package com.tencent.liteav.pipeline;

import com.tencent.liteav.speed.SpeedManager;

import java.util.ArrayList;
import java.util.List;

public class CodecProcessor {
    private final List<long[]> encoded = new ArrayList<>();
    private boolean ended;

    /** The frame's time is taken through the speed changes set for the video (SpeedManager). */
    public void encodeFrame(int trackIndex, int width, int height, long timeMs) {
        SpeedManager speed = SpeedManager.getInstance();
        long outMs = speed.hasSpeedChange() ? speed.computeMappedTime(timeMs * 1000L) / 1000L : timeMs;
        encoded.add(new long[]{trackIndex, width, height, outMs});
    }

    public void signalEOSAndFlush() {
        ended = true;
    }

    public List<long[]> getEncoded() {
        return encoded;
    }

    public boolean isEnded() {
        return ended;
    }
}

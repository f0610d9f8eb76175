// Stand-in for the LiteAV SDK's frame reader (decoding is the device's codec, not here): hands the
// frames of one track to a listener, one a request; after the last one comes the end of stream.
package com.tencent.liteav.pipeline;

import com.tencent.liteav.data.Frame;
import com.tencent.liteav.editer.FrameProcessListener;

import java.util.List;

public class FrameReader {
    private final int trackIndex;
    private final List<Frame> frames;
    private final FrameProcessListener listener;
    private int next;
    private boolean released;

    public FrameReader(int trackIndex, List<Frame> frames, FrameProcessListener listener) {
        this.trackIndex = trackIndex;
        this.frames = frames;
        this.listener = listener;
    }

    public void requestNextFrame() {
        if (released || next > frames.size()) {
            return;
        }
        Frame frame = next < frames.size() ? frames.get(next) : new Frame(0, 0, 0, true);
        next++;
        listener.didProcessFrame(listener.willProcessFrame(trackIndex, frame), frame);
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}

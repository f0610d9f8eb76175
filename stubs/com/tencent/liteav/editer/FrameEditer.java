// Stand-in for the LiteAV SDK's frame editor (not here): the listeners told of each frame.
package com.tencent.liteav.editer;

import com.tencent.liteav.data.Frame;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FrameEditer {
    private final List<FrameProcessListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(FrameProcessListener listener) {
        listeners.add(listener);
    }

    public void removeListener(FrameProcessListener listener) {
        listeners.remove(listener);
    }

    public void process(int trackIndex, Frame frame) {
        for (FrameProcessListener listener : listeners) {
            int track = listener.willProcessFrame(trackIndex, frame);
            listener.didProcessFrame(track, frame);
        }
    }
}

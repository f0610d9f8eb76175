// Stand-in for the LiteAV SDK (not here): told of each frame of a track before and after it is
// processed.
package com.tencent.liteav.editer;

import com.tencent.liteav.data.Frame;

public interface FrameProcessListener {
    int willProcessFrame(int trackIndex, Frame frame);

    void didProcessFrame(int trackIndex, Frame frame);
}

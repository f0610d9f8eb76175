// Stand-in for the LiteAV SDK's video joiner (not here): reads a clip's frames one by one and hands
// each to the encoder through the project's FrameJoinListener, which asks for the next frame until
// the end of the stream.
package com.tencent.liteav.pipeline;

import com.tencent.liteav.data.Frame;

import java.util.List;

public class VideoJoinGenerator {
    CodecProcessor mCodecProcessor;
    FrameReader mFrameReader;

    public CodecProcessor join(int trackIndex, List<Frame> frames) {
        mCodecProcessor = new CodecProcessor();
        mFrameReader = new FrameReader(trackIndex, frames, new FrameJoinListener(this));
        mFrameReader.requestNextFrame();
        return mCodecProcessor;
    }
}

/*
 * Passes each frame from the editing step to the join generator's codec. An end-of-stream frame
 * flushes the codec and stops the loop. Any other frame is encoded, and then the generator's
 * reader is asked for one more frame, so frames are pulled one at a time.
 */
package com.tencent.liteav.pipeline;

import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.data.Frame;
import com.tencent.liteav.editer.FrameProcessListener;

/**
 * FrameJoinListener用来接收帧拼接的通知
 */
class FrameJoinListener implements FrameProcessListener {
    final VideoJoinGenerator generator;

    FrameJoinListener(VideoJoinGenerator generator) {
        this.generator = generator;
    }

    @Override
    public void didProcessFrame(int trackIndex, Frame inputFrame) {
        TXCLog.d("VideoJoinGenerate", "didProcessFrame frame:" + inputFrame.getTimestamp());
        if (inputFrame.isEndOfStream() && this.generator.mCodecProcessor != null) {
            // This branch returns before requestNextFrame, so no frame is read after the flush.
            this.generator.mCodecProcessor.signalEOSAndFlush();
            TXCLog.i("VideoJoinGenerate", "signalEOSAndFlush");
            return;
        }
        if (this.generator.mCodecProcessor != null) {
            // The timestamp is divided by 1000 (40000 becomes 40). If there is no codec, the frame
            // is skipped but reading still goes on.
            this.generator.mCodecProcessor.encodeFrame(trackIndex, inputFrame.getWidth(), inputFrame.getHeight(), inputFrame.getTimestamp() / 1000L);
        }
        this.generator.mFrameReader.requestNextFrame();
    }

    @Override
    public int willProcessFrame(int trackIndex, Frame inputFrame) {
        // Keeps the track index as it is.
        return trackIndex;
    }
}

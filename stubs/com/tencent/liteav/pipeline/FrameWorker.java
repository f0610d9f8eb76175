// Stand-in for the LiteAV SDK's frame worker (not here): reads frames on its own thread into a
// cache for the editor; release (the project's ReleaseRunnable, on that thread) lets them go.
package com.tencent.liteav.pipeline;

import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.liteav.data.Frame;
import com.tencent.liteav.editer.FrameEditer;
import com.tencent.liteav.editer.FrameProcessListener;

import java.util.ArrayList;
import java.util.List;

public class FrameWorker {
    FrameReader mReader;
    FrameEditer mEditer;
    FrameProcessListener mFrameProcessListener;
    final List<Frame> mFrameCache = new ArrayList<>();
    Handler mReaderHandler;
    HandlerThread mReaderThread;

    public FrameWorker(FrameEditer editer, List<Frame> frames) {
        mEditer = editer;
        mFrameProcessListener = new FrameProcessListener() {
            @Override
            public int willProcessFrame(int trackIndex, Frame frame) {
                return trackIndex;
            }

            @Override
            public void didProcessFrame(int trackIndex, Frame frame) {
                mFrameCache.add(frame);
            }
        };
        mEditer.addListener(mFrameProcessListener);
        mReader = new FrameReader(0, frames, mFrameProcessListener);
        mReaderThread = new HandlerThread("FrameWorker");
        mReaderThread.start();
        mReaderHandler = new Handler(mReaderThread.getLooper());
    }

    public Handler getHandler() {
        return mReaderHandler;
    }

    public void readNext() {
        mReaderHandler.post(new Runnable() {
            @Override
            public void run() {
                mReader.requestNextFrame();
            }
        });
    }

    public void release(boolean quitThread) {
        Handler handler = mReaderHandler;
        if (handler != null) {
            handler.post(new ReleaseRunnable(this, quitThread));
        }
    }

    void releaseReader() {
        mReader.release();
    }

    public int cachedFrames() {
        return mFrameCache.size();
    }

    public HandlerThread getThread() {
        return mReaderThread;
    }
}

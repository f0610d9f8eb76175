/*
 * Tears down a FrameWorker on the thread that runs this task. It detaches the worker's listener
 * from the editer, releases the reader, clears the frame cache and, if asked, drops the handler
 * and quits the reader thread. Any exception is printed and not rethrown.
 */
package com.tencent.liteav.pipeline;

import android.os.Handler;
import android.os.HandlerThread;

class ReleaseRunnable implements Runnable {
    final FrameWorker worker;
    final boolean quitThread;

    ReleaseRunnable(FrameWorker frameWorker, boolean quitThread) {
        this.worker = frameWorker;
        this.quitThread = quitThread;
    }

    @Override
    public void run() {
        try {
            // With no reader nothing is done, not even the thread quit.
            if (null == this.worker.mReader) {
                return;
            }

            if (this.worker.mEditer != null) {
                this.worker.mEditer.removeListener(this.worker.mFrameProcessListener);
            }

            this.worker.releaseReader();

            this.worker.mFrameCache.clear();
            if (this.quitThread) {
                // The handler is cleared even when there is no thread to quit.
                this.worker.mReaderHandler = (Handler) null;
                if (this.worker.mReaderThread == null) {
                    return;
                }
                this.worker.mReaderThread.quit();
                this.worker.mReaderThread = (HandlerThread) null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

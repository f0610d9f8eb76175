/*
 * A task that, when it runs, seeks the controller's seek player to a fixed timestamp, or does
 * nothing if that player is null.
 */
package com.tencent.liteav.pipeline;

class SeekRunnable implements Runnable {
    final long timeStamp;
    final PlaybackController controller;

    SeekRunnable(PlaybackController controller, long timeStamp) {
        this.controller = controller;
        this.timeStamp = timeStamp;
    }

    @Override
    public void run() {
        if (null != this.controller.mVideoPlayerSeek) {
            this.controller.mVideoPlayerSeek.seekTo((int) this.timeStamp);
        }
    }
}

/*
 * Holds the editor activity and a video-generation result, and when run passes that result to the
 * activity's handleGenerateResult, so the handling can be given to anything that takes a Runnable.
 */
package cn.com.evsano.liteav.videoeditor;

import com.tencent.ugc.TXVideoEditConstants;

final class VideoEditerActivity$$Lambda$4 implements Runnable {
    private final VideoEditerActivity activity;
    /**
     * Both fields are fixed at construction, so run() always delivers the result captured when
     * this object was made.
     */
    private final TXVideoEditConstants.TXGenerateResult result;

    VideoEditerActivity$$Lambda$4(VideoEditerActivity videoEditerActivity, TXVideoEditConstants.TXGenerateResult tXGenerateResult) {
        this.activity = videoEditerActivity;
        this.result = tXGenerateResult;
    }

    @Override
    public void run() {
        this.activity.handleGenerateResult(this.result);
    }
}

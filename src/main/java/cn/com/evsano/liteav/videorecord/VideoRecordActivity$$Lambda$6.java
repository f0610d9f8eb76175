/*
 * Consumer that casts each value it receives to a Bitmap and hands it to the record activity's
 * onBitmapReady. A value that is not a Bitmap fails the cast.
 */
package cn.com.evsano.liteav.videorecord;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

final class VideoRecordActivity$$Lambda$6 implements Consumer {
    private final VideoRecordActivity activity;

    VideoRecordActivity$$Lambda$6(VideoRecordActivity videoRecordActivity) {
        this.activity = videoRecordActivity;
    }

    @Override
    public void accept(Object obj) {
        this.activity.onBitmapReady((Bitmap) obj);
    }
}

/*
 * Media player completion listener that forwards the finished player to the detail audio view's
 * onPlayCompletion.
 */
package com.nio.debug.sdk.ui.views;

import android.media.MediaPlayer;

final class DetailAudioPlayView$$Lambda$3 implements MediaPlayer.OnCompletionListener {
    private final DetailAudioPlayView arg$1;

    DetailAudioPlayView$$Lambda$3(DetailAudioPlayView detailAudioPlayView) {
        this.arg$1 = detailAudioPlayView;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.arg$1.onPlayCompletion(mediaPlayer);
    }
}

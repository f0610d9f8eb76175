/*
 * Receives playback events: buffering percent, progress, start, pause, resume and stop.
 */
package cn.com.evsano.live.ui.views;

public interface PlaybackVideoView$OnEventListener {
    void onBufferingUpdate(int i);

    void onPause();

    void onProgress(int i);

    void onResume();

    void onStart();

    void onStop();
}

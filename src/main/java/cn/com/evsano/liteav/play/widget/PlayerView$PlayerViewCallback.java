/*
 * Callback contract with two hooks, one for when playback starts and one for when it stops.
 */
package cn.com.evsano.liteav.play.widget;

public interface PlayerView$PlayerViewCallback {
    void onPlayStarted();

    void onPlayStopped();
}

/*
 * Wraps a PlayerView as a Runnable whose run() calls refreshView(), so the refresh can be handed
 * to anything that takes a Runnable.
 */
package cn.com.evsano.liteav.play.widget;

final class PlayerView$$Lambda$2 implements Runnable {
    private final PlayerView playerView;

    PlayerView$$Lambda$2(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        this.playerView.refreshView();
    }
}

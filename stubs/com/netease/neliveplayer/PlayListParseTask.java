// Stand-in for the live player SDK's reading of a play-list document (.idx): the document service is
// not here, so the list stays empty; the waiting player is woken at once.
package com.netease.neliveplayer;

final class PlayListParseTask implements Runnable {
    private final MediaPlayerImpl player;

    PlayListParseTask(MediaPlayerImpl player, String url) {
        this.player = player;
    }

    @Override
    public void run() {
        synchronized (player.callbackLock) {
            player.callbackLock.notifyAll();
        }
    }
}

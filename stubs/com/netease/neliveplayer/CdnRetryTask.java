// Stand-in for the live player SDK's CDN retry: a live stream not prepared in time goes to the next
// CDN address of the GSLB answer.
package com.netease.neliveplayer;

final class CdnRetryTask implements Runnable {
    private final MediaPlayerImpl player;

    CdnRetryTask(MediaPlayerImpl player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (!player.prepared) {
            player.switchToNextCdn();
        }
    }
}

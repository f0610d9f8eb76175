// Stand-in for the live player SDK's check of a decryption key: the player keeps the key for the
// engine; with a key the listener hears success and the player prepares, without one it hears failure.
package com.netease.neliveplayer;

import com.netease.neliveplayer.sdk.NELivePlayer;

final class DecryptionKeyTask {
    static final int DECRYPTION_OK = 0;
    static final int DECRYPTION_FAILED = -1;
    private final MediaPlayerImpl player;
    private final byte[] key;
    private final NELivePlayer.OnDecryptionListener listener;

    DecryptionKeyTask(MediaPlayerImpl player, byte[] key, NELivePlayer.OnDecryptionListener listener) {
        this.player = player;
        this.key = key;
        this.listener = listener;
    }

    void execute() {
        boolean ok = key != null && key.length > 0;
        if (listener != null) {
            listener.onDecryption(ok ? DECRYPTION_OK : DECRYPTION_FAILED);
        }
        if (ok) {
            player.prepareAsync();
        }
    }
}

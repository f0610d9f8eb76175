// Stand-in for the live player SDK's exchange of a token for a decryption key at the key host: that
// service is not here, so the listener hears that the key could not be had and nothing plays.
package com.netease.neliveplayer;

import com.netease.neliveplayer.sdk.NELivePlayer;

final class DecryptionTokenTask {
    private final NELivePlayer.OnDecryptionListener listener;

    DecryptionTokenTask(MediaPlayerImpl player, String key, String vid, String prefix, String host,
                        NELivePlayer.OnDecryptionListener listener) {
        this.listener = listener;
    }

    void execute(String key) {
        if (listener != null) {
            listener.onDecryption(DecryptionKeyTask.DECRYPTION_FAILED);
        }
    }
}

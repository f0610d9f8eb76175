// Stand-in for the live player SDK's event handler (not in the tree): on the player's looper it turns
// the engine's messages into the player's state and its listeners' calls.
package com.netease.neliveplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.netease.neliveplayer.util.CallbackHelper;

import java.lang.ref.WeakReference;

final class EventHandler extends Handler {
    private final WeakReference<MediaPlayerImpl> player;

    EventHandler(MediaPlayerImpl player, Looper looper) {
        super(looper);
        this.player = new WeakReference<>(player);
    }

    @Override
    public void handleMessage(Message msg) {
        MediaPlayerImpl player = this.player.get();
        if (player == null) {
            return;
        }
        switch (msg.what) {
            case NEMediaPlayerEngine.MEDIA_PREPARED:
                player.prepared = true;
                if (player.statsEnabled) {
                    player.startStatistics();
                }
                if (player.switchingDefinition) {
                    player.switchingDefinition = false;
                    CallbackHelper.notifySuccess(player.definitionCallback, null);
                }
                player.notifyOnPrepared();
                break;
            case NEMediaPlayerEngine.MEDIA_BUFFERING_UPDATE:
                player.notifyOnBufferingUpdate(msg.arg1);
                break;
            case NEMediaPlayerEngine.MEDIA_ERROR:
                player.handleError(msg.arg1, msg.arg2);
                break;
            case NEMediaPlayerEngine.MEDIA_INFO:
                if (msg.arg1 == 701) {
                    player.bufferingSent = true;
                } else if (msg.arg1 == 702) {
                    player.bufferingSent = false;
                }
                player.notifyOnInfo(msg.arg1, msg.arg2);
                break;
            default:
                break;
        }
    }
}

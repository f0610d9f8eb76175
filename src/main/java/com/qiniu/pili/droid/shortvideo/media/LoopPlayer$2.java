/*
 * Completion listener that loops a LoopPlayer's MediaPlayer by restarting playback from its start
 * position.
 */
package com.qiniu.pili.droid.shortvideo.media;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

class LoopPlayer$2 implements OnCompletionListener
{
    final LoopPlayer this$0;
    
    LoopPlayer$2(LoopPlayer loopPlayer) {
        this.this$0 = loopPlayer;
    }
    
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Seek before start so each replay begins at the start position.
        LoopPlayer.getPlayer(this.this$0).seekTo(LoopPlayer.getStartPosition(this.this$0));
        LoopPlayer.getPlayer(this.this$0).start();
    }
}

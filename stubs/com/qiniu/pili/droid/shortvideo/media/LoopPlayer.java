// Stand-in for the PLDroid short-video SDK's music player (not served): plays a file on the
// platform MediaPlayer from a start position and, through the project's piece $2, starts again
// from that position each time it ends.
package com.qiniu.pili.droid.shortvideo.media;

import android.media.MediaPlayer;

import java.io.IOException;

public class LoopPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private int startPosition;

    public LoopPlayer() {
        player.setOnCompletionListener(new LoopPlayer$2(this));
    }

    public void start(String path, int startPositionMs) throws IOException {
        startPosition = startPositionMs;
        player.setDataSource(path);
        player.prepare();
        player.seekTo(startPositionMs);
        player.start();
    }

    public void release() {
        player.release();
    }

    static MediaPlayer getPlayer(LoopPlayer loopPlayer) {
        return loopPlayer.player;
    }

    static int getStartPosition(LoopPlayer loopPlayer) {
        return loopPlayer.startPosition;
    }
}

// Stand-in for the live player SDK's media info: the player's name and its decoders' modes and streams.
package com.netease.neliveplayer.sdk;

public class NEMediaInfo {
    public String mMediaPlayerName;
    public String mVideoDecoderMode;
    public String mVideoStreamType;
    public String mAudioDecoderMode;
    public String mAudioStreamType;
}

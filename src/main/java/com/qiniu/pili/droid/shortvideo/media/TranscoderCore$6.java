/*
 * Reacts to the audio format reported by a decoder during transcoding. With no music file, the
 * format goes straight to the core's audio format handling. Otherwise it waits on the core's lock
 * until a music format is published, then builds an AudioMixer from both formats and the
 * configured volumes.
 */
package com.qiniu.pili.droid.shortvideo.media;

import android.media.MediaFormat;

import com.qiniu.pili.droid.shortvideo.codec.MediaDecoder.FormatListener;
import com.qiniu.pili.droid.shortvideo.utils.Logger;
import com.qiniu.pili.droid.shortvideo.transcoder.audio.AudioMixer;

class TranscoderCore$6 implements FormatListener
{
    final TranscoderCore this$0;
    private final MediaFormat val$audioFormat;
    
    TranscoderCore$6(TranscoderCore transcoderCore, MediaFormat mediaFormat) {
        this.this$0 = transcoderCore;
        this.val$audioFormat = mediaFormat;
    }
    
    public void onFormatReceived(MediaFormat mediaFormat) {
        // Copy the bitrate from the captured audio format when the reported format lacks one.
        if (mediaFormat != null && !mediaFormat.containsKey("bitrate") && this.val$audioFormat.containsKey("bitrate")) {
            mediaFormat.setInteger("bitrate", this.val$audioFormat.getInteger("bitrate"));
        }
        Logger.TRANSCODER.info("ShortVideoTranscoderCore", "got music audio decoder format: " + mediaFormat);
        // No music file means no mixer is built.
        if (TranscoderCore.getMusicFile(this.this$0) == null) {
            TranscoderCore.handleAudioFormat(this.this$0, mediaFormat);
            return;
        }
        // block until the other format has been published
        synchronized (TranscoderCore.getLock(this.this$0)) {
            // The loop rechecks after each wake, and an interrupt is only printed. So this blocks
            // until the music format is non-null.
            while (TranscoderCore.getMusicFormat(this.this$0) == null) {
                try {
                    TranscoderCore.getLock(this.this$0).wait();
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        }
        TranscoderCore.setAudioMixer(this.this$0, new AudioMixer());
        // Music sample rate and channel count go first, then this decoder's.
        TranscoderCore.getAudioMixer(this.this$0).setFormats(TranscoderCore.getMusicFormat(this.this$0).getInteger("sample-rate"), TranscoderCore.getMusicFormat(this.this$0).getInteger("channel-count"), mediaFormat.getInteger("sample-rate"), mediaFormat.getInteger("channel-count"));
        // Audio volume goes first, then music volume, matching the format order above.
        TranscoderCore.getAudioMixer(this.this$0).setVolumes(TranscoderCore.getConfig(this.this$0).getAudioConfig().getAudioVolume(), TranscoderCore.getConfig(this.this$0).getAudioConfig().getMusicVolume());
    }
}

// Stand-in for the PLDroid short-video SDK's transcoder (not served; the codecs are the device's):
// it decodes the video's sound and, when a music file is set, the music. The project's piece $6
// listens to the video sound's decoder: it waits for the music decoder's format and then sets up
// the mixer; with no music the format goes straight to the audio encoder's format.
package com.qiniu.pili.droid.shortvideo.media;

import android.media.MediaFormat;

import com.qiniu.pili.droid.shortvideo.codec.MediaDecoder;
import com.qiniu.pili.droid.shortvideo.transcoder.audio.AudioMixer;

import java.io.File;

public class TranscoderCore {
    private final File musicFile;
    private final TranscodeConfig config;
    private final Object lock = new Object();
    private final MediaDecoder audioDecoder = new MediaDecoder();
    private final MediaDecoder musicDecoder = new MediaDecoder();
    private MediaFormat musicFormat;
    private AudioMixer audioMixer;
    private MediaFormat encoderFormat;

    public TranscoderCore(File musicFile, TranscodeConfig config) {
        this.musicFile = musicFile;
        this.config = config;
        musicDecoder.setFormatListener(new MediaDecoder.FormatListener() {
            @Override
            public void onFormatReceived(MediaFormat format) {
                synchronized (lock) {
                    musicFormat = format;
                    lock.notifyAll();
                }
            }
        });
    }

    /** Starts decoding the video's sound, whose source format is audioFormat. */
    public MediaDecoder startAudio(MediaFormat audioFormat) {
        audioDecoder.setFormatListener(new TranscoderCore$6(this, audioFormat));
        return audioDecoder;
    }

    public MediaDecoder getMusicDecoder() {
        return musicDecoder;
    }

    public AudioMixer getAudioMixer() {
        return audioMixer;
    }

    public MediaFormat getEncoderFormat() {
        return encoderFormat;
    }

    static File getMusicFile(TranscoderCore core) {
        return core.musicFile;
    }

    static Object getLock(TranscoderCore core) {
        return core.lock;
    }

    static MediaFormat getMusicFormat(TranscoderCore core) {
        return core.musicFormat;
    }

    static void setAudioMixer(TranscoderCore core, AudioMixer mixer) {
        core.audioMixer = mixer;
    }

    static AudioMixer getAudioMixer(TranscoderCore core) {
        return core.audioMixer;
    }

    static TranscodeConfig getConfig(TranscoderCore core) {
        return core.config;
    }

    /** The audio encoder takes the decoded sound's format. */
    static void handleAudioFormat(TranscoderCore core, MediaFormat format) {
        core.encoderFormat = format;
    }
}

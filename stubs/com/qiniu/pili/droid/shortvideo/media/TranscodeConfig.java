// Stand-in for the PLDroid short-video SDK (not served): a transcode's settings; here its audio
// volumes (the video's own sound and the music).
package com.qiniu.pili.droid.shortvideo.media;

public class TranscodeConfig {
    public static class AudioConfig {
        private final float audioVolume;
        private final float musicVolume;

        public AudioConfig(float audioVolume, float musicVolume) {
            this.audioVolume = audioVolume;
            this.musicVolume = musicVolume;
        }

        public float getAudioVolume() {
            return audioVolume;
        }

        public float getMusicVolume() {
            return musicVolume;
        }
    }

    private final AudioConfig audioConfig;

    public TranscodeConfig(AudioConfig audioConfig) {
        this.audioConfig = audioConfig;
    }

    public AudioConfig getAudioConfig() {
        return audioConfig;
    }
}

// Stand-in for the PLDroid short-video SDK (not served): mixes the video's 16-bit PCM with the
// music's, each scaled by its volume and clipped; the two formats are kept as set.
package com.qiniu.pili.droid.shortvideo.transcoder.audio;

public class AudioMixer {
    private int musicSampleRate;
    private int musicChannels;
    private int audioSampleRate;
    private int audioChannels;
    private float audioVolume = 1f;
    private float musicVolume = 1f;

    public void setFormats(int musicSampleRate, int musicChannels, int audioSampleRate, int audioChannels) {
        this.musicSampleRate = musicSampleRate;
        this.musicChannels = musicChannels;
        this.audioSampleRate = audioSampleRate;
        this.audioChannels = audioChannels;
    }

    public void setVolumes(float audioVolume, float musicVolume) {
        this.audioVolume = audioVolume;
        this.musicVolume = musicVolume;
    }

    public int getMusicSampleRate() {
        return musicSampleRate;
    }

    public int getMusicChannels() {
        return musicChannels;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public int getAudioChannels() {
        return audioChannels;
    }

    public short[] mix(short[] audio, short[] music) {
        short[] out = new short[audio.length];
        for (int i = 0; i < audio.length; i++) {
            float sample = audio[i] * audioVolume + (i < music.length ? music[i] * musicVolume : 0);
            out[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(sample)));
        }
        return out;
    }
}

/*
 * Tests the transcoder's audio format handshake and the looping music player. When a music file is
 * given, the decoded audio format is held back until the music decoder also reports its format. An
 * AudioMixer is then built from both formats, and no format is handed to the encoder. Without
 * music, the decoded format goes straight to the encoder and no mixer exists. The last test uses
 * Robolectric's shadow media player to check that completion seeks back to the start position and
 * resumes playing.
 */
package com.qiniu.pili.droid.shortvideo.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.media.MediaPlayer;

import com.qiniu.pili.droid.shortvideo.codec.MediaDecoder;
import com.qiniu.pili.droid.shortvideo.transcoder.audio.AudioMixer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** The music format handshake of the transcoder, and the music player's loop from its start position. */
@RunWith(RobolectricTestRunner.class)
public class TranscoderCoreTest {

    @Test
    public void soundFormatWaitsForMusicThenSetsUpMixer() throws Exception {
        TranscoderCore core = new TranscoderCore(new File("music.mp3"),
                new TranscodeConfig(new TranscodeConfig.AudioConfig(0.5f, 0.8f)));
        MediaFormat source = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        source.setInteger("bitrate", 128000);
        MediaDecoder audio = core.startAudio(source);
        MediaFormat decoded = MediaFormat.createAudioFormat("audio/raw", 48000, 1);
        // onOutputFormat runs on its own thread because, with music, it blocks until the music
        // format arrives. The 200 ms join only gives it time to reach that wait, and the null
        // mixer shows it is still waiting.
        Thread soundThread = new Thread(() -> audio.onOutputFormat(decoded));
        soundThread.start();
        soundThread.join(200);
        assertNull(core.getAudioMixer());

        // Delivering the music format releases the waiting thread, which then builds the mixer.
        // The 5 s join waits for that to finish.
        core.getMusicDecoder().onOutputFormat(MediaFormat.createAudioFormat("audio/raw", 22050, 2));
        soundThread.join(5000);
        AudioMixer mixer = core.getAudioMixer();
        assertEquals(22050, mixer.getMusicSampleRate());
        assertEquals(2, mixer.getMusicChannels());
        assertEquals(48000, mixer.getAudioSampleRate());
        assertEquals(1, mixer.getAudioChannels());
        // The decoded format had no bitrate, so the source's 128000 must have been copied into it
        // during the handshake.
        assertEquals(128000, decoded.getInteger("bitrate"));
        // 200 × 0.5 + 250 × 0.8 = 100 + 200 = 300. Each input is scaled by the AudioConfig volume
        // in the same position, and the two products are summed.
        assertEquals(300, mixer.mix(new short[]{200}, new short[]{250})[0]);
        assertNull(core.getEncoderFormat());
    }

    @Test
    public void withoutMusicTheFormatGoesToTheEncoder() {
        TranscoderCore core = new TranscoderCore(null, new TranscodeConfig(new TranscodeConfig.AudioConfig(1f, 1f)));
        MediaFormat decoded = MediaFormat.createAudioFormat("audio/raw", 48000, 1);
        core.startAudio(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)).onOutputFormat(decoded);
        // assertSame shows the decoded format object itself is passed on.
        assertSame(decoded, core.getEncoderFormat());
        assertNull(core.getAudioMixer());
    }

    @Test
    public void musicLoopsFromStartPosition() throws Exception {
        DataSource source = DataSource.toDataSource("/music.mp3");
        // Declares a 10000 ms duration with no preparation delay for this data source, so the
        // player can prepare and start at once.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(10000, 0));
        LoopPlayer loop = new LoopPlayer();
        loop.start("/music.mp3", 3000);
        MediaPlayer player = LoopPlayer.getPlayer(loop);
        ShadowMediaPlayer shadow = shadowOf(player);
        // Moving to the end, pausing and firing the completion listener by hand stands for
        // reaching the end of the track. After the looper runs, the player is back at 3000 ms and
        // playing again.
        shadow.setCurrentPosition(10000);
        player.pause();
        shadow.invokeCompletionListener();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3000, player.getCurrentPosition());
        assertEquals(true, player.isPlaying());
        loop.release();
    }
}

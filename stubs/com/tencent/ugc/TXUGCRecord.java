// Stand-in for the LiteAV short-video recorder (camera capture and encoding are native and not
// here): recording makes the video file at the given path, and stopping writes into it a plain
// marker of the recording (no frames) and answers its length and a black cover frame.
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

public class TXUGCRecord {

    /** A finished recording: its file, length in ms and cover. */
    public static class TXRecordResult {
        public String videoPath;
        public long duration;
        public Bitmap cover;
    }

    private String path;
    private long startedAt = -1;

    public int startRecord(String videoPath) {
        try {
            File file = new File(videoPath);
            if (!file.exists() && !file.createNewFile()) {
                return -1;
            }
        } catch (IOException e) {
            return -1;
        }
        path = videoPath;
        startedAt = SystemClock.elapsedRealtime();
        return 0;
    }

    public boolean isRecording() {
        return startedAt >= 0;
    }

    /**
     * This stub returns the result directly, or null, while the LiteAV recorder's stopRecord
     * returns an int and delivers the result to its listener's onRecordComplete.
     */
    public TXRecordResult stopRecord() {
        if (startedAt < 0) {
            return null;
        }
        TXRecordResult result = new TXRecordResult();
        result.videoPath = path;
        result.duration = SystemClock.elapsedRealtime() - startedAt;
        try {
            java.nio.file.Files.write(new File(path).toPath(), ("recording of " + result.duration + " ms").getBytes());
        } catch (IOException e) {
            return null;
        }
        result.cover = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
        result.cover.eraseColor(Color.BLACK);
        startedAt = -1;
        return result;
    }
}

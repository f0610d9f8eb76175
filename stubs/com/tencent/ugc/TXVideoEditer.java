// Stand-in for the LiteAV short-video editor (its codecs are native and not here). It keeps the
// source video and the cut range; "generating" writes the source file's bytes to the output path
// (no re-encoding, so the cut is not applied to the bytes) and answers on a worker thread.
package com.tencent.ugc;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class TXVideoEditer {

    public interface TXVideoGenerateListener {
        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    private String videoPath;
    private long cutStart;
    private long cutEnd;
    private TXVideoGenerateListener generateListener;

    public int setVideoPath(String path) {
        if (path == null || !new File(path).isFile()) {
            return -1;
        }
        videoPath = path;
        return 0;
    }

    public void setCutFromTime(long startMillis, long endMillis) {
        cutStart = startMillis;
        cutEnd = endMillis;
    }

    public long getCutStart() {
        return cutStart;
    }

    public long getCutEnd() {
        return cutEnd;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        generateListener = listener;
    }

    /**
     * This stub takes only the output path, unlike the LiteAV editor, whose generateVideo also
     * takes a compression level.
     */
    public void generateVideo(String outputPath) {
        new Thread(() -> {
            TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
            try {
                if (videoPath == null || cutEnd <= cutStart) {
                    throw new IOException("no video or an empty range");
                }
                Files.copy(new File(videoPath).toPath(), new File(outputPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
                result.retCode = TXVideoEditConstants.GENERATE_RESULT_OK;
                result.descMsg = outputPath;
            } catch (IOException e) {
                result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
                result.descMsg = e.getMessage();
            }
            if (generateListener != null) {
                generateListener.onGenerateComplete(result);
            }
        }, "tx-generate").start();
    }
}

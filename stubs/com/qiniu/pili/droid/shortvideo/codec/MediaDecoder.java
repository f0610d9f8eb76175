// Stand-in for the PLDroid short-video SDK (not served): a decoder (the device's codec is not
// rebuilt) that hands its output format to a FormatListener and each decoded buffer to a
// BufferListener.
package com.qiniu.pili.droid.shortvideo.codec;

import android.media.MediaFormat;

import com.qiniu.pili.droid.shortvideo.media.BufferListener;

import java.nio.ByteBuffer;

public class MediaDecoder {
    public interface FormatListener {
        void onFormatReceived(MediaFormat mediaFormat);
    }

    private FormatListener formatListener;
    private BufferListener bufferListener;

    public void setFormatListener(FormatListener formatListener) {
        this.formatListener = formatListener;
    }

    public void setBufferListener(BufferListener bufferListener) {
        this.bufferListener = bufferListener;
    }

    /** The codec's output format is known. */
    public void onOutputFormat(MediaFormat format) {
        if (formatListener != null) {
            formatListener.onFormatReceived(format);
        }
    }

    /** A decoded buffer is ready. */
    public void onOutputBuffer(ByteBuffer buffer, int size, long timestampUs) {
        if (bufferListener != null) {
            bufferListener.onBufferReady(buffer, size, timestampUs);
        }
    }
}

// Stand-in for the LiteAV SDK (native, not here): one decoded video frame (size, time in µs, or the
// end of the stream).
package com.tencent.liteav.data;

public class Frame {
    private final int width;
    private final int height;
    private final long timestamp;
    private final boolean endOfStream;

    public Frame(int width, int height, long timestamp, boolean endOfStream) {
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        this.endOfStream = endOfStream;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public long getTimestamp() { return timestamp; }
    public boolean isEndOfStream() { return endOfStream; }
}

/*
 * Callback receiving a filled byte buffer with its size and timestamp.
 */
package com.qiniu.pili.droid.shortvideo.media;

import java.nio.ByteBuffer;

public interface BufferListener
{
    void onBufferReady(ByteBuffer byteBuffer, int size, long timestamp);
}

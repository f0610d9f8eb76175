/*
 * Supplies its own video path and text by overriding the base getters; the base fields, images
 * among them, stay null.
 */
package com.nio.community.common.flux.data;

/** A video post (vlog) to publish: the recorded video's local path and the words with it. */
public class CommunityVlogCreateRequestData extends CommunityCreateRequestData {
    private final String videoPath;
    private final String content;

    public CommunityVlogCreateRequestData(String videoPath, String content) {
        this.videoPath = videoPath;
        this.content = content;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Mutable draft of a feedback, filled in step by step. Content and scene default to empty strings
 * and category to "1", so an untouched draft never holds null text in those fields.
 */
package com.nio.debug.sdk.data.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A feedback being written: its text, category, the scene its words match, its pictures' keys and
 * its voice clip's key with its seconds.
 */
public class FeedbackInfo {
    private String content = "";
    private String category = "1";
    private String scene = "";
    /**
     * The list is final and getImages hands it out directly. Callers therefore add picture keys to
     * this same list and cannot replace it.
     */
    private final List<String> images = new ArrayList<>();
    private String audio;
    private int audioDuration;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getAudio() {
        return audio;
    }

    /**
     * The clip key and its length are set in one call, so they are always updated together.
     */
    public void setAudio(String audio, int audioDuration) {
        this.audio = audio;
        this.audioDuration = audioDuration;
    }

    public List<String> getImages() {
        return images;
    }
}

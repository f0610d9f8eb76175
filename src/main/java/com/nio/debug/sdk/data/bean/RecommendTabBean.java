/*
 * One FAQ tab from getRecommendTabs: the numeric tagId that identifies it and its title text.
 */
package com.nio.debug.sdk.data.bean;

public class RecommendTabBean {
    private int tagId;
    private String title;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

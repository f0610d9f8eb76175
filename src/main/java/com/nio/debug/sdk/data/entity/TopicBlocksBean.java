/*
 * One block of the topic feed: its title, which FeedbackIdeaAdapter shows on a card, and a url
 * kept alongside it.
 */
package com.nio.debug.sdk.data.entity;

public class TopicBlocksBean {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Answer to getTopicFeed. The blocks are reached through getTopicList().getBlocks(), and either
 * step may return null.
 */
package com.nio.debug.sdk.data.entity;

public class TopicListResponse {
    private TopicList topicList;

    public TopicList getTopicList() {
        return topicList;
    }

    public void setTopicList(TopicList topicList) {
        this.topicList = topicList;
    }
}

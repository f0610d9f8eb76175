/*
 * Gson fills the id and topic ids from the server's "id" and "topic_ids" keys; both stay null when
 * absent.
 */
package com.nio.community.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The server's answer to a new post: its id and the ids of its topics. */
public class CommunityCreateBean {
    @SerializedName("id")
    private String id;
    @SerializedName("topic_ids")
    private List<String> topicIdList;

    public String getId() {
        return id;
    }

    public List<String> getTopicIdList() {
        return topicIdList;
    }
}

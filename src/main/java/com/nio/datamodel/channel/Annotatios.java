/*
 * Serializable, so it can travel in a Bundle or Intent. The post editor also uses the same object
 * as a text span and writes start and end from that span's current position. The snake_case fields
 * keep their names, and the accessors expose them in camelCase.
 */
package com.nio.datamodel.channel;

/**
 * A span of post text that names a user (type 1) or a topic (type 2).
 */
public class Annotatios implements java.io.Serializable {
    private String name;
    private long topic_id;
    private int type;
    /**
     * start and end are character offsets with end exclusive. For example, "#car" inserted at 4
     * gives start 4 and end 8.
     */
    private int start;
    private int end;
    private String user_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTopicId() {
        return topic_id;
    }

    public void setTopicId(long topicId) {
        this.topic_id = topicId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setUserId(String userId) {
        this.user_id = userId;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getUserId() {
        return user_id;
    }
}

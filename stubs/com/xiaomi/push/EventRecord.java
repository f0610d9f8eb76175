// Stand-in for the Xiaomi push SDK (not served): one event record (content, time, kind).
package com.xiaomi.push;

public class EventRecord {
    private String content;
    private long timestamp;
    private EventCategory category;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public EventCategory getCategory() {
        return category;
    }

    public void setCategory(EventCategory category) {
        this.category = category;
    }
}

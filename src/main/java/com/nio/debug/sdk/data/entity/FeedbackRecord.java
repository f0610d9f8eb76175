/*
 * One row of the feedback list. FeedbackRecordAdapter shows status and content joined by two
 * spaces, and a tap passes msgId to FeedbackDetailActivityV2. createTime is kept but that row
 * never shows it.
 */
package com.nio.debug.sdk.data.entity;

public class FeedbackRecord {
    private int msgId;
    private String content;
    private String status;
    private long createTime;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}

/*
 * Read-only answer to getFeedbackDetail. state holds the code as a string, so it is compared with
 * string equality, for example "2".equals(state). stateName and stateDesc carry the display text
 * as sent, and createTime is a long as sent.
 */
package com.nio.debug.sdk.data.entity;

/** One feedback: its writer, when it was sent, its text and its state (code "2", "3", "4" or "9", with the server's name and note). */
public class FeedbackDetailResponse {
    private int msgId;
    private String content;
    private String state;
    private String stateName;
    private String stateDesc;
    private String userName;
    private long createTime;

    public String getUserName() {
        return userName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getContent() {
        return content;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStateDesc() {
        return stateDesc;
    }
}

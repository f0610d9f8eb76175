/*
 * A top-level comment on a feedback, holding its replies as StageTwoCommentBean items. It also
 * carries optional media: a video, picture URLs, and an audio URL with its duration. postComment
 * also returns this type for the comment it just created.
 */
package com.nio.debug.sdk.data.bean;

import java.util.List;

public class StageOneCommentBean {
    private int msgId;
    private String content;
    private String userName;
    private long createTime;
    private String userId;
    private String userRole;
    /**
     * Replies sit inside their top-level comment, so showing a whole thread needs no separate
     * request per comment.
     */
    private List<StageTwoCommentBean> replies;
    private VideoUrlBean video;
    private List<String> pictures;
    private String audioUrl;
    /**
     * audioDuration belongs with audioUrl and has no meaning when there is no audio.
     */
    private int audioDuration;

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public VideoUrlBean getVideo() {
        return video;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public List<StageTwoCommentBean> getReplies() {
        return replies;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserRole() {
        return userRole;
    }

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}

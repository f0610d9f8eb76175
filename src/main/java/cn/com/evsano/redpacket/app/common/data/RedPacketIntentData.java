/*
 * Chained-setter carrier passed whole as one Serializable extra:
 * RedPacketIMOpenDialogActivity.start puts it in the intent and its onCreate reads it back, so the
 * dialog works on a deserialized copy, not the caller's object, and every field type must stay
 * serializable.
 */
package cn.com.evsano.redpacket.app.common.data;

import java.io.Serializable;

/** What the red packet's open dialog shows and needs, handed to it in the intent. */
public class RedPacketIntentData implements Serializable {
    /**
     * Used as the {id} of the open call made from the dialog.
     */
    private String redPacketId;
    private String headImage;
    private String name;
    /**
     * Shown straight away only when status is "finished"; otherwise the dialog shows the credit
     * from the open reply.
     */
    private int credit;
    private String headline;
    private String jumpUrl;
    private String jumpText;
    private String subNote;
    private String medalUrl;
    /**
     * Compared with RedPacketStatusType.FINISHED.getValue(): "finished" shows the credit, and any
     * other value, null included, leaves the open button active.
     */
    private String status;
    private String groupId;
    /**
     * Copied into the RedPacketUpdateStasusEvent after a successful open, so subscribers can tell
     * which chat message changed.
     */
    private String messageId;
    private String sender;
    private int timestamp;
    private int chatType;

    /**
     * Each setter returns this, so a caller builds in one chain, e.g. new
     * RedPacketIntentData().setRedPacketId(id).setStatus("accepted").
     */
    public RedPacketIntentData setRedPacketId(String redPacketId) { this.redPacketId = redPacketId; return this; }
    public RedPacketIntentData setHeadImage(String headImage) { this.headImage = headImage; return this; }
    public RedPacketIntentData setName(String name) { this.name = name; return this; }
    public RedPacketIntentData setCredit(int credit) { this.credit = credit; return this; }
    public RedPacketIntentData setHeadline(String headline) { this.headline = headline; return this; }
    public RedPacketIntentData setJumpUrl(String jumpUrl) { this.jumpUrl = jumpUrl; return this; }
    public RedPacketIntentData setJumpText(String jumpText) { this.jumpText = jumpText; return this; }
    public RedPacketIntentData setSubNote(String subNote) { this.subNote = subNote; return this; }
    public RedPacketIntentData setMedalUrl(String medalUrl) { this.medalUrl = medalUrl; return this; }
    public RedPacketIntentData setStatus(String status) { this.status = status; return this; }
    public RedPacketIntentData setGroupId(String groupId) { this.groupId = groupId; return this; }
    public RedPacketIntentData setMessageId(String messageId) { this.messageId = messageId; return this; }
    public RedPacketIntentData setSender(String sender) { this.sender = sender; return this; }
    public RedPacketIntentData setTimestamp(int timestamp) { this.timestamp = timestamp; return this; }
    public RedPacketIntentData setChatType(int chatType) { this.chatType = chatType; return this; }

    public String getRedPacketId() { return redPacketId; }
    public String getName() { return name; }
    public int getCredit() { return credit; }
    public String getHeadline() { return headline; }
    public String getStatus() { return status; }
    public String getGroupId() { return groupId; }
    public String getMessageId() { return messageId; }
    public String getSender() { return sender; }
    public int getChatType() { return chatType; }
}

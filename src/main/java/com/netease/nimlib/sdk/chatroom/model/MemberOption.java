/*
 * Mutable, serializable parameter object that names a chat room and a member account for a member
 * operation, plus an optional notification extension map.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.Map;

/**
 * 聊天室成员操作参数
 */
public class MemberOption implements Serializable {

    private String roomId;

    private String account;

    /**
     * Stays null unless setNotifyExtension is called, because the constructor sets only roomId and
     * account.
     */
    private Map<String, Object> notifyExtension;

    public MemberOption(String roomId, String account) {
        this.roomId = roomId;
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public Map<String, Object> getNotifyExtension() {
        return notifyExtension;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * 成员账号
     *
     * @param account 账号
     */
    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * 通知消息扩展
     *
     * @param notifyExtension 通知扩展
     */
    public void setNotifyExtension(Map<String, Object> notifyExtension) {
        // The map is stored by reference, so later changes made by the caller are visible through
        // getNotifyExtension.
        this.notifyExtension = notifyExtension;
    }

    /**
     * 聊天室id
     *
     * @param roomId 聊天室id
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}

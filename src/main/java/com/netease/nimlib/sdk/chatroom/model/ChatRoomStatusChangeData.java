/*
 * Immutable, serializable pair of a connection StatusCode and the id of the chat room that status
 * applies to.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.StatusCode;

import java.io.Serializable;

/**
 * 聊天室链接状态数据
 */
public class ChatRoomStatusChangeData implements Serializable {

    public final StatusCode status;
    public final String roomId;

    public ChatRoomStatusChangeData(StatusCode status, String roomId) {
        this.status = status;
        this.roomId = roomId;
    }
}

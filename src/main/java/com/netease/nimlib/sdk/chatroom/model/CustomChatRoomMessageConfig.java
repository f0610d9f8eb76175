/*
 * Serializable option holder for custom chat room messages; skipHistory defaults to false.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/**
 * 自定义消息配置类
 */
public class CustomChatRoomMessageConfig implements Serializable {

    /**
     * 是否跳过历史记录
     */
    public boolean skipHistory = false;

    public CustomChatRoomMessageConfig() {

    }
}

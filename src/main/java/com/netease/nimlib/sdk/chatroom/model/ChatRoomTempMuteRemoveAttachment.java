/*
 * Parses a temporary-mute-removal notification, adding the mute duration to the fields handled by
 * the parent parser.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.media.JsonHelper;

import org.json.JSONObject;

/**
 * 聊天室临时禁言移除通知附件
 */

public class ChatRoomTempMuteRemoveAttachment extends ChatRoomNotificationAttachment {

    private static final String TAG_MUTE_DURATION = "muteDuration";

    private long muteDuration;

    public long getMuteDuration() {
        return muteDuration;
    }

    @Override
    public void parse(JSONObject object) {
        super.parse(object);
        // The key is optional; when it is absent, muteDuration keeps its previous value, which is
        // 0 for a fresh object.
        if (object.has(TAG_MUTE_DURATION)) {
            muteDuration = JsonHelper.getLong(object, TAG_MUTE_DURATION);
        }
    }
}

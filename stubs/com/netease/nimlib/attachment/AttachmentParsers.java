// Stand-in for the NetEase IM SDK (not served): the attachment parsers by message type (the
// project's TypedAttachmentParser for the SDK's own types), and the chat-room notifications by
// their type (316: a temporary mute lifted).
package com.netease.nimlib.attachment;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteRemoveAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AttachmentParsers {
    public static final int CHAT_ROOM_TEMP_MUTE_REMOVE = 316;
    private static final int[] SDK_TYPES = {1, 2, 3, 4, 6, 11};
    private static final Map<Integer, MsgAttachmentParser> PARSERS = new ConcurrentHashMap<>();

    static {
        for (int type : SDK_TYPES) {
            PARSERS.put(type, new TypedAttachmentParser(type));
        }
    }

    /** The attachment of a message of this type, or null for a type with no parser. */
    public static MsgAttachment parse(int msgType, String attach) {
        MsgAttachmentParser parser = PARSERS.get(msgType);
        return parser == null ? null : parser.parse(attach);
    }

    public static ChatRoomNotificationAttachment parseChatRoomNotification(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        ChatRoomNotificationAttachment attachment = object.optInt("id") == CHAT_ROOM_TEMP_MUTE_REMOVE
                ? new ChatRoomTempMuteRemoveAttachment() : new ChatRoomNotificationAttachment();
        attachment.parse(object.optJSONObject("data") == null ? new JSONObject() : object.getJSONObject("data"));
        return attachment;
    }
}

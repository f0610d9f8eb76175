// Stand-in for the NetEase IM SDK (not served): a chat-room notification's attachment; the common
// fields (the operator, the members it is about, and the extension).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.media.JsonHelper;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomNotificationAttachment implements MsgAttachment {
    private String operator;
    private final ArrayList<String> targets = new ArrayList<>();
    private String extension;
    private String raw;

    public void parse(JSONObject object) {
        raw = object.toString();
        operator = JsonHelper.getString(object, "operator");
        extension = JsonHelper.getString(object, "ext");
        JSONArray array = object.optJSONArray("target");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                targets.add(array.optString(i));
            }
        }
    }

    public String getOperator() {
        return operator;
    }

    public List<String> getTargets() {
        return targets;
    }

    public String getExtension() {
        return extension;
    }

    @Override
    public String toJson(boolean send) {
        return raw;
    }
}

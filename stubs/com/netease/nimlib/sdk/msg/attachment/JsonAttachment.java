// Stand-in for the NetEase IM SDK (not served): the attachments' common part, the JSON text they
// are read from (an unreadable text gives an empty object).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonAttachment implements MsgAttachment {
    protected final String attach;
    private transient JSONObject json;

    protected JsonAttachment(String attach) {
        this.attach = attach;
    }

    public JSONObject getJson() {
        if (json == null) {
            try {
                json = new JSONObject(attach == null ? "{}" : attach);
            } catch (JSONException e) {
                json = new JSONObject();
            }
        }
        return json;
    }

    @Override
    public String toJson(boolean send) {
        return getJson().toString();
    }
}

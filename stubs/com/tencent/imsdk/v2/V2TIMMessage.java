// Stand-in for the Tencent IM SDK: a chat message (sender, receiver or group, time, status, its
// element and the app's local data on it).
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    String msgID;
    String sender;
    String userID;
    String groupID;
    long timestamp;
    int status = V2TIM_MSG_STATUS_SENDING;
    String localCustomData;
    final V2TIMElem elem;

    V2TIMMessage(V2TIMElem elem) {
        this.elem = elem;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since 1970. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public V2TIMElem getElem() {
        return elem;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public void setLocalCustomData(String data) {
        this.localCustomData = data;
    }
}

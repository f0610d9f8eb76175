// Stand-in for the Tencent IM SDK (not served; its engine is native and its servers are not
// here). It keeps the messages of this device: a send by a logged-in user is stored in the
// conversation with the receiver (or group) and listed back; a send while logged out fails with
// the SDK's "not logged in" code, and the message stays failed until it is sent again.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMManager {
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Map<String, List<V2TIMMessage>> conversations = new LinkedHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Logs in at once with only a user id; the SDK's login also takes a user signature and answers
     * through a callback once its server has checked it.
     */
    public synchronized void login(String userID) {
        loginUser = userID;
    }

    public synchronized void logout() {
        loginUser = null;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text));
    }

    public V2TIMMessage createMergerMessage(List<V2TIMMessage> messages, String title, List<String> abstractList, String compatibleText) {
        return new V2TIMMessage(new V2TIMMergerElem(messages, title, abstractList, compatibleText));
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        return new V2TIMMessage(new V2TIMFaceElem(index, data));
    }

    /** A message carrying a custom element (the app's own message kinds). */
    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(new V2TIMImageElem(imagePath));
    }

    public V2TIMMessage createCustomMessage(V2TIMElem elem) {
        return new V2TIMMessage(elem);
    }

    /** The conversations with messages, newest first: {"c2c" or "group", the user or group id}. */
    public synchronized List<String[]> getConversationList() {
        List<String[]> list = new ArrayList<>();
        for (String key : conversations.keySet()) {
            list.add(0, key.startsWith("group_") ? new String[]{"group", key.substring(6)} : new String[]{"c2c", key.substring(4)});
        }
        return list;
    }

    /** Sends to a user (userID) or a group (groupID); the answer comes at once. */
    public void sendMessage(V2TIMMessage message, String userID, String groupID, V2TIMSendCallback<V2TIMMessage> callback) {
        String user;
        synchronized (this) {
            user = loginUser;
            if (message.msgID == null) {
                message.msgID = "msg-" + nextId.getAndIncrement();
            }
            message.userID = userID;
            message.groupID = groupID;
            message.timestamp = System.currentTimeMillis() / 1000;
            if (user != null) {
                message.sender = user;
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
                List<V2TIMMessage> list = conversations.computeIfAbsent(key(userID, groupID), k -> new ArrayList<>());
                if (!list.contains(message)) {
                    list.add(message);
                }
            } else {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            }
        }
        // The callback runs on the caller's thread before sendMessage returns; in the SDK the
        // answer comes later, once the server has taken the message.
        if (callback == null) {
            return;
        }
        if (user != null) {
            callback.onSuccess(message);
        } else {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
    }

    /** The sent messages of a conversation, oldest first. */
    public synchronized List<V2TIMMessage> getHistoryMessageList(String userID, String groupID) {
        List<V2TIMMessage> list = conversations.get(key(userID, groupID));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private static String key(String userID, String groupID) {
        return groupID != null ? "group_" + groupID : "c2c_" + userID;
    }
}

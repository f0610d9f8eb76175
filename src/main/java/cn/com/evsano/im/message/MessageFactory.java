/*
 * Wraps messages made by V2TIMManager in a UIMessage with no nickname, conversation type 0 and no
 * peer; sendTo fills in the conversation when the message is sent.
 */
package cn.com.evsano.im.message;

import cn.com.evsano.im.presentation.model.UIMessage;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.ArrayList;
import java.util.List;

/** Makes and sends the chat's messages. */
public class MessageFactory {

    public static UIMessage text(String text) {
        return new UIMessage(V2TIMManager.getInstance().createTextMessage(text), null, 0, null);
    }

    /** A sticker: its picture's address is the face data. */
    public static UIMessage sticker(String picture) {
        // Uses face index 0, with the address's UTF-8 bytes as the face data.
        return new UIMessage(V2TIMManager.getInstance().createFaceMessage(0,
                picture.getBytes(java.nio.charset.StandardCharsets.UTF_8)), null, 0, null);
    }

    /** One message that carries the given ones, with a title and one summary line each. */
    public static UIMessage mergeMessage(List<V2TIMMessage> messages, String title, List<String> summary, String compatibleText) {
        // The list is copied first, so later changes to the caller's list do not reach the merged
        // message.
        V2TIMMessage merged = V2TIMManager.getInstance().createMergerMessage(new ArrayList<>(messages), title, summary, compatibleText);
        return new UIMessage(merged, null, 0, null);
    }

    /** Sends a failed message again to its conversation. */
    public static void reSend(UIMessage message, String sessionId, int sessionType, V2TIMSendCallback<V2TIMMessage> callback) {
        // sendTo records the conversation on the message before sending, so its type and peer
        // match where it was last sent.
        message.sendTo(sessionType, sessionId, callback);
    }
}

/*
 * Wraps a V2TIMMessage with what the chat list needs to show and send it. update swaps in the
 * message the IM answers with after a send. sendTo records the conversation before sending, so
 * getConversationType and getPeer tell where the message went last. getMsgDsc builds the preview
 * line from the element's class.
 */
package cn.com.evsano.im.presentation.model;

import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMergerElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMTextElem;

import cn.com.evsano.im.message.TIMRedPacketMessage;

/**
 * A chat message as the chat screen shows it: the IM message, its sender's name, and the
 * conversation it belongs to (type 1 one-to-one, 2 group; the peer is the user or group id).
 */
public class UIMessage {
    public static final int CONVERSATION_C2C = 1;
    public static final int CONVERSATION_GROUP = 2;

    /**
     * Not final, because update replaces it.
     */
    private V2TIMMessage message;
    private String nickName;
    private int conversationType;
    private String peer;

    public UIMessage(V2TIMMessage message, String nickName, int conversationType, String peer) {
        this.message = message;
        this.nickName = nickName;
        this.conversationType = conversationType;
        this.peer = peer;
    }

    public V2TIMMessage getMessage() {
        return message;
    }

    /** The IM status: 1 sending, 2 sent, 3 failed. */
    public int status() {
        return message.getStatus();
    }

    public V2TIMElem getContent() {
        return message.getElem();
    }

    public String getSender() {
        return message.getSender();
    }

    public String getNickName() {
        return nickName;
    }

    /** The name shown for the sender: the nickname, or the account when it has none. */
    public String getName() {
        // Falls back to the sender's account when no nickname was given, as happens for every
        // message MessageFactory makes.
        return nickName != null ? nickName : message.getSender();
    }

    /** One line telling what the message holds. */
    public String getMsgDsc() {
        V2TIMElem elem = message.getElem();
        // The checks run in this order and the first matching kind wins; text is shown as it is,
        // and a merged message as its title in brackets.
        if (elem instanceof V2TIMTextElem) {
            return ((V2TIMTextElem) elem).getText();
        } else if (elem instanceof V2TIMMergerElem) {
            return "[" + ((V2TIMMergerElem) elem).getTitle() + "]";
        } else if (elem instanceof V2TIMFaceElem) {
            return "[表情]";
        } else if (elem instanceof TIMRedPacketMessage) {
            return "[红包] " + ((TIMRedPacketMessage) elem).getGreeting();
        } else if (elem instanceof cn.com.evsano.im.message.RichContentMessage.Elem) {
            // The link and card forms differ only in their label; both end with the title.
            cn.com.evsano.im.message.RichContentMessage.Elem rich = (cn.com.evsano.im.message.RichContentMessage.Elem) elem;
            return (rich.isCard() ? "[卡片] " : "[链接] ") + rich.getTitle();
        } else if (elem instanceof com.tencent.imsdk.v2.V2TIMImageElem) {
            return "[图片]";
        } else if (elem instanceof com.nio.voucher.collection.VoucherUtils.VoucherElem) {
            // A shared coupon, with the transfer state its page last told (kept on the message).
            return "[优惠券]" + (message.getLocalCustomData() == null ? "" : " " + message.getLocalCustomData());
        }
        // Any other kind of element gives an empty line.
        return "";
    }

    public int getConversationType() {
        return conversationType;
    }

    public String getPeer() {
        return peer;
    }

    /** Takes the message the IM answered with (after a send). */
    public void update(V2TIMMessage message) {
        this.message = message;
    }

    /** Sends this message to a conversation (type 1 user, 2 group) with the given id. */
    public void sendTo(int type, String id, V2TIMSendCallback<V2TIMMessage> callback) {
        // Recorded before sending, so the values stand even if the send fails.
        this.conversationType = type;
        this.peer = id;
        // A group gets the id as group id and no receiver. Any other type, including the 0 that
        // MessageFactory sets, is sent one-to-one with the id as receiver.
        V2TIMManager.getInstance().sendMessage(message, type == CONVERSATION_GROUP ? null : id,
                type == CONVERSATION_GROUP ? id : null, callback);
    }
}

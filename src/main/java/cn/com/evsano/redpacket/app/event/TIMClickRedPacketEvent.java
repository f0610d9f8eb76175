/*
 * Carries the tapped UIMessage unchanged, set once in the constructor and never replaced.
 */
package cn.com.evsano.redpacket.app.event;

import cn.com.evsano.im.presentation.model.UIMessage;

/** A red packet message was tapped in a chat. */
public class TIMClickRedPacketEvent {
    private final UIMessage message;

    public TIMClickRedPacketEvent(UIMessage message) {
        this.message = message;
    }

    public UIMessage getMessage() {
        return message;
    }
}

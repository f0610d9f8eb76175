/*
 * An IM element holding a red packet's id and greeting, both fixed when it is made; UIMessage
 * shows the greeting after a label in its one-line summary.
 */
package cn.com.evsano.im.message;

import com.tencent.imsdk.v2.V2TIMElem;

/** A red packet sent in a chat: the element carries the packet's id and greeting. */
public class TIMRedPacketMessage extends V2TIMElem {
    private final String redPacketId;
    private final String greeting;

    public TIMRedPacketMessage(String redPacketId, String greeting) {
        this.redPacketId = redPacketId;
        this.greeting = greeting;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public String getGreeting() {
        return greeting;
    }
}

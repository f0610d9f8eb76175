/*
 * Posted on EventBus by RedPacketIMOpenDialogActivity once an open succeeds, with status and
 * packetStatus copied from the reply's status and packet_status.
 */
package cn.com.evsano.redpacket.app.event;

/** A red packet's state changed (the user opened it): its message, the user's and the packet's state. */
public class RedPacketUpdateStasusEvent {
    public String messageId;
    public String status;
    public String packetStatus;

    public RedPacketUpdateStasusEvent(String messageId, String status, String packetStatus) {
        this.messageId = messageId;
        this.status = status;
        this.packetStatus = packetStatus;
    }
}

// Stand-in for the company IM SDK's message (not in this tree): the kinds of message the app sends.
package com.nio.imsdk;

public final class Message {
    private Message() {
    }

    public enum MessageType {
        VOUCHER
    }
}

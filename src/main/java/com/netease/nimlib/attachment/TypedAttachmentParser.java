/*
 * Builds a concrete message attachment from a serialized string, choosing the attachment class
 * from the integer code fixed at construction. Each parse call reads only that code, so one
 * instance always yields the same attachment kind.
 */
package com.netease.nimlib.attachment;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

/**
 * Parses an attachment of the message type code given at construction.
 */
final class TypedAttachmentParser implements MsgAttachmentParser {
    /**
     * Set once by the constructor and only read by parse, so it picks the same switch branch on
     * every call.
     */
    private int type;

    TypedAttachmentParser(int type) {
        this.type = type;
    }

    public final MsgAttachment parse(String str) {
        switch (this.type) {
            case 1:
                return new ImageAttachment(str);
            case 2:
                return new AudioAttachment(str);
            case 3:
                return new VideoAttachment(str);
            case 4:
                return new LocationAttachment(str);
            case 6:
                return new FileAttachment(str);
            case 11:
                return new RobotAttachment(str);
            // Codes with no case, such as 5, 7 or 0, yield null rather than an exception, so
            // callers must check the result.
            default:
                return null;
        }
    }
}

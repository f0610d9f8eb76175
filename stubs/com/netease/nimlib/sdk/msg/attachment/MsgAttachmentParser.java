// Stand-in for the NetEase IM SDK (not served): turns an attachment's text into its object.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}

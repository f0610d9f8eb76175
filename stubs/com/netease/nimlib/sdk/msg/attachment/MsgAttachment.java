// Stand-in for the NetEase IM SDK (not served): a message's attachment, kept as its JSON text.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}

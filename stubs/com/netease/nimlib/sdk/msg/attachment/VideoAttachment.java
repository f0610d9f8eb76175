// Stand-in for the NetEase IM SDK (not served): a video attachment, read from its JSON text.
package com.netease.nimlib.sdk.msg.attachment;

/**
 * No getters here, unlike the SDK's VideoAttachment, which gives duration and size.
 */
public class VideoAttachment extends JsonAttachment {
    public VideoAttachment(String attach) {
        super(attach);
    }
}

// Stand-in for the NetEase IM SDK (not served): a image attachment, read from its JSON text.
package com.netease.nimlib.sdk.msg.attachment;

/**
 * No getters here, unlike the SDK's ImageAttachment, which gives width and height.
 */
public class ImageAttachment extends JsonAttachment {
    public ImageAttachment(String attach) {
        super(attach);
    }
}

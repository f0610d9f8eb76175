// Stand-in for the NetEase IM SDK (not served): a file attachment, read from its JSON text.
package com.netease.nimlib.sdk.msg.attachment;

/**
 * No getters here, unlike the SDK's FileAttachment, which gives path, size and URL.
 */
public class FileAttachment extends JsonAttachment {
    public FileAttachment(String attach) {
        super(attach);
    }
}

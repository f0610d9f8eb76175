// Stand-in for the NetEase IM SDK (not served): a audio attachment, read from its JSON text.
package com.netease.nimlib.sdk.msg.attachment;

/**
 * No getters here, unlike the SDK's AudioAttachment, which gives the duration.
 */
public class AudioAttachment extends JsonAttachment {
    public AudioAttachment(String attach) {
        super(attach);
    }
}

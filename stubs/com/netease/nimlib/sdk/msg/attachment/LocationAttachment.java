// Stand-in for the NetEase IM SDK (not served): a location attachment, read from its JSON text.
package com.netease.nimlib.sdk.msg.attachment;

/**
 * No getters here, unlike the SDK's LocationAttachment, which gives latitude, longitude and
 * address.
 */
public class LocationAttachment extends JsonAttachment {
    public LocationAttachment(String attach) {
        super(attach);
    }
}

// Stand-in for the company share library (com.nio.lib.share), which is not served: shared
// content that is one image, which may be set after the share was asked for.
package com.nio.lib.share.core.sharedata;

public class ShareDataImage {
    private NSImage image;
    private Runnable onImage;

    public void setImage(NSImage image) {
        this.image = image;
        if (onImage != null && image != null) {
            Runnable send = onImage;
            onImage = null;
            send.run();
        }
    }

    /** The share library's send, run once when the image is set. */
    public void whenSet(Runnable send) {
        onImage = send;
    }

    public NSImage getImage() {
        return image;
    }
}

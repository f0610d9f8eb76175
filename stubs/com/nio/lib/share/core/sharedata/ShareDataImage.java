// Stand-in for the company share library (com.nio.lib.share), which is not served: shared
// content that is one image.
package com.nio.lib.share.core.sharedata;

public class ShareDataImage {
    private NSImage image;

    public void setImage(NSImage image) {
        this.image = image;
    }

    public NSImage getImage() {
        return image;
    }
}

// Stand-in for the company share library (com.nio.lib.share), which is not served: an image to
// share, as a bitmap or as the address of one.
package com.nio.lib.share.core.sharedata;

import android.graphics.Bitmap;

public class NSImage {
    private final Bitmap bitmap;
    private final String url;

    public NSImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.url = null;
    }

    public NSImage(String url) {
        this.bitmap = null;
        this.url = url;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getUrl() {
        return url;
    }
}

// Stand-in for the company CDN library's answer to a batch of pictures (see UploadManager.uploadMulti).
package com.nio.lib.cdn.platform;

import java.util.List;

public class MultiResponse {
    private final List<Response> imageUrls;

    public MultiResponse(List<Response> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public List<Response> getImageUrls() {
        return imageUrls;
    }
}

// Stand-in for the company CDN library's batch upload callback (see UploadManager.uploadMulti).
package com.nio.lib.cdn.upload;

import com.nio.lib.cdn.platform.MultiResponse;

public interface MultiResponseListener {
    void onComplete(MultiResponse response);

    void onProgress(double progress);

    void onError(int code, String desc);
}

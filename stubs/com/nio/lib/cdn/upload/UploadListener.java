// Stand-in for the company CDN library's upload callback (see UploadManager).
package com.nio.lib.cdn.upload;

import io.reactivex.disposables.Disposable;

public interface UploadListener<T> {
    void onStart(Disposable disposable);

    void onSuccess(T result);

    void onError(Throwable throwable);
}

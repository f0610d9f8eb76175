/*
 * OkHttp callback that turns one asynchronous download into a Flowable result. It writes the body
 * into a ".part" file beside the target and then renames it, so a download cut off midway leaves
 * the target path alone. On success it emits the path once and completes; a failed call, a non-2xx
 * code, a missing body or an I/O error goes to onError instead.
 */
package com.nio.fd.comweb.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.FlowableEmitter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Saves the downloaded body to the file path and emits the path; a failed call or a non-2xx
 * answer emits the error.
 */
class ImageDownloadUtil$1 implements Callback {
    final ImageDownloadUtil util;
    final FlowableEmitter emitter;
    final String filePath;

    ImageDownloadUtil$1(ImageDownloadUtil util, FlowableEmitter emitter, String filePath) {
        this.util = util;
        this.emitter = emitter;
        this.filePath = filePath;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        emitter.onError(e);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Call call, Response response) {
        try {
            // For example, a 404 reply fails with "HTTP 404" and writes no file.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            File file = new File(filePath);
            File tmp = new File(filePath + ".part");
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            // renameTo reports failure by returning false rather than throwing, so it is turned
            // into an IOException here.
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot save " + filePath);
            }
            emitter.onNext(filePath);
            emitter.onComplete();
        } catch (IOException e) {
            emitter.onError(e);
        } finally {
            // Closing releases the connection on every path, including after an error.
            response.close();
        }
    }
}

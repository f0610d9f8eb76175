/*
 * Handles the OkHttp reply for a download whose outcome is reported through an RxJava emitter and
 * through a callback held by the enclosing object. A transport failure or a non-success status
 * becomes an error on the emitter. A successful body is streamed to a file whose name is the
 * enclosing file path plus the response's media subtype. After that the emitter completes and the
 * callback receives the saved path.
 */
package nio.com.gallery.http;

import com.nio.core.log.Logger;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import nio.com.gallery.internal.utils.CloseUtils;
import nio.com.gallery.internal.utils.FileUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;

class DownloadUtils$1$1 implements Callback {

    final DownloadUtils$1 outer;
    final ObservableEmitter emitter;

    DownloadUtils$1$1(DownloadUtils$1 downloadUtils$1, ObservableEmitter observableEmitter) {
        outer = downloadUtils$1;
        emitter = observableEmitter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        emitter.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            InputStream is;
            FileOutputStream fos = null;
            MediaType mediaType = response.body().contentType();
            // For example, a path ending in cover with an image/jpeg body is saved as cover.jpeg.
            String savePath = outer.filePath + "." + mediaType.subtype();
            byte[] buf = new byte[2048];
            int len;
            File file = new File(savePath);
            FileUtils.createFile(file);
            is = null;
            try {
                is = response.body().byteStream();
                fos = new FileOutputStream(file);
                // The body is read to its end even after cancellation, but bytes are written only
                // while the call is not canceled.
                while ((len = is.read(buf)) != -1) {
                    if (!call.isCanceled()) {
                        fos.write(buf, 0, len);
                    }
                }
                fos.flush();
                // A canceled call neither completes the emitter nor calls the callback, and the
                // partly written file is left in place.
                if (call.isCanceled()) {
                    return;
                }
                emitter.onComplete();
                outer.callback.onSuccess(savePath);
            } catch (Exception e) {
                // Errors are reported only for live calls, so a cancellation that breaks the
                // stream does not surface as an error.
                if (!call.isCanceled()) {
                    emitter.onError(e);
                }
                Logger.tag("DownloadUtils").d(e.toString());
                e.printStackTrace();
            } finally {
                CloseUtils.closeQuietly(is);
                CloseUtils.closeQuietly(fos);
            }
        } else {
            emitter.onError(new Exception(response.code() + "::" + response.message()));
        }
    }
}

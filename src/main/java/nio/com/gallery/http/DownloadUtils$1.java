/*
 * Acts as the Observable source of one download. Subscribing sends a single GET for the url
 * through the given client, and DownloadUtils$1$1 receives the reply together with this object,
 * whose path and callback fields it can read.
 */
package nio.com.gallery.http;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The download's source: one request, answered by {@link DownloadUtils$1$1}; disposing cancels
 * the call.
 */
class DownloadUtils$1 implements ObservableOnSubscribe<Object> {
    final OkHttpClient client;
    final String url;
    final String filePath;
    final DownloadUtils.DownloadCallback callback;

    DownloadUtils$1(OkHttpClient client, String url, String filePath, DownloadUtils.DownloadCallback callback) {
        this.client = client;
        this.url = url;
        this.filePath = filePath;
        this.callback = callback;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        Call call = client.newCall(new Request.Builder().url(url).build());
        // Registered before enqueue, so disposing at any time, even before the reply arrives,
        // cancels the OkHttp call.
        emitter.setCancellable(call::cancel);
        call.enqueue(new DownloadUtils$1$1(this, emitter));
    }
}

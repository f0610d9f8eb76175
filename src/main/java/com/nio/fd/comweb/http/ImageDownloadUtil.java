/*
 * Downloads a file over HTTP to a given path, using one shared OkHttpClient that is built lazily
 * inside a singleton. download wraps enqueueRequest in a Flowable. The OkHttp callback
 * ImageDownloadUtil$1 receives the emitter and the target path, and the paths it emits reach
 * notifyListener, which hands them to the caller's listener.
 */
package com.nio.fd.comweb.http;

import com.nio.core.http.TrustManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ImageDownloadUtil {
    private static ImageDownloadUtil instance;

    private OkHttpClient okHttpClient;

    /**
     * If TrustManager.configure throws, the error is printed and the client is still built from
     * the unconfigured builder.
     */
    private ImageDownloadUtil() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            TrustManager.configure(new WeakReference<>(builder));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Connecting may take up to 10 seconds, and each read or write may wait up to 30.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);

        okHttpClient = builder.build();
    }

    public static ImageDownloadUtil getInstance() {
        // The whole check runs under the class lock, so concurrent first calls create only one
        // instance.
        synchronized (ImageDownloadUtil.class) {
            if(instance == null) {
                instance = new ImageDownloadUtil();
            }
        }
        return instance;
    }

    public void download(final String url, 
                         final String filePath, 
                         final ImageDownloadUtil$OnDownloadListener listener) {
        // The request is enqueued on OkHttp's threads. The listener is called on the main thread
        // with each path the emitter delivers; a failed download is logged.
        Flowable.create((FlowableOnSubscribe<String>) emitter -> enqueueRequest(url, filePath, emitter),
                BackpressureStrategy.ERROR).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<String>) path -> notifyListener(listener, path),
                        error -> android.util.Log.e("ImageDownloadUtil", "download failed: " + url, error));
    }

    /**
     * The call runs asynchronously, so this method returns before any byte is read.
     */
    final void enqueueRequest(String url, String filePath, FlowableEmitter e) throws Exception {
        final Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new ImageDownloadUtil$1(this, e, filePath));
    }

    final static void notifyListener(ImageDownloadUtil$OnDownloadListener listener, String path) throws Exception {
        listener.onDownloadFinished(path);
    }
}

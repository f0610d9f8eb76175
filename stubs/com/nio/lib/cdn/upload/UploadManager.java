// Stand-in for the company CDN library's uploader (com.nio.lib.cdn, not in this tree; the CDN is a
// service that cannot be had). Files go to the in-process back end (`cdn/v1/upload`, see
// BackendServer), which keeps them and answers each file's URL; the URLs come back in the order of
// the files, on the main thread. A missing file or a refused upload fails the whole batch.
package com.nio.lib.cdn.upload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.base.config.ServerConfig;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {
    public static final Companion Companion = new Companion();
    private static final UploadManager INSTANCE = new UploadManager();

    private final OkHttpClient client = new OkHttpClient();

    /** The uploader, for Kotlin callers (to whom the companion field reads as the nested class). */
    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public UploadManager getInstance() {
            return INSTANCE;
        }
    }

    /** Uploads the files; isPublic files get an address anyone may read. */
    public void uploadToCdn(List<String> paths, UploadListener<List<String>> listener, boolean isPublic) {
        Observable.fromCallable(() -> {
            List<String> urls = new ArrayList<>();
            for (String path : paths) {
                urls.add(upload(new File(path), isPublic));
            }
            return urls;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(listener::onStart)
                .subscribe(listener::onSuccess, listener::onError);
    }

    private String upload(File file, boolean isPublic) throws IOException {
        if (!file.isFile()) {
            throw new IOException("no file " + file);
        }
        HttpUrl url = HttpUrl.get(ServerConfig.getBaseUrl() + "cdn/v1/upload").newBuilder()
                .addQueryParameter("name", file.getName())
                .addQueryParameter("public", String.valueOf(isPublic)).build();
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.get("application/octet-stream"), file)).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload refused: HTTP " + response.code());
            }
            return new org.json.JSONObject(response.body().string()).getString("url");
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }
}

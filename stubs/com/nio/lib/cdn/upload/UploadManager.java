// Stand-in for the company CDN library's uploader (com.nio.lib.cdn, not in this tree; the CDN is a
// service that cannot be had). Files go to the in-process back end (`cdn/v1/upload`, see
// BackendServer), which keeps them and answers each file's URL; the URLs come back in the order of
// the files, on the main thread. A missing file or a refused upload fails the whole batch.
package com.nio.lib.cdn.upload;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.base.config.ServerConfig;
import com.nio.lib.cdn.platform.MultiResponse;
import com.nio.media.upload.entity.UploadResponse;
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

    /**
     * Uploads the files for the app's own reading: each answer's key is the file's address;
     * withHash adds the MD5 of its bytes.
     */
    public void uploadToCdnPrivate(List<String> paths, UploadListener<List<UploadResponse>> listener, boolean withHash) {
        Observable.fromCallable(() -> {
            List<UploadResponse> responses = new ArrayList<>();
            for (String path : paths) {
                UploadResponse response = new UploadResponse();
                response.setKey(upload(new File(path), false));
                if (withHash) {
                    byte[] md5 = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(new File(path).toPath()));
                    response.setHash(String.format("%032x", new BigInteger(1, md5)));
                }
                responses.add(response);
            }
            return responses;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(listener::onStart)
                .subscribe(listener::onSuccess, listener::onError);
    }

    /**
     * Uploads pictures one by one, telling the progress (0..1) and then each one's answer; a
     * failure is told as code -1 with its reason. Callbacks come on the main thread.
     */
    public void uploadMulti(List<String> paths, MultiResponseListener listener) {
        Observable.<Object>create(emitter -> {
            List<com.nio.lib.cdn.platform.Response> responses = new ArrayList<>();
            for (String path : paths) {
                responses.add(new com.nio.lib.cdn.platform.Response(path, upload(new File(path), false)));
                emitter.onNext((double) responses.size() / paths.size());
            }
            emitter.onNext(new MultiResponse(responses));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof MultiResponse) {
                        listener.onComplete((MultiResponse) o);
                    } else {
                        listener.onProgress((Double) o);
                    }
                }, e -> listener.onError(-1, String.valueOf(e.getMessage())));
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

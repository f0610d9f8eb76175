/*
 * Saves a list of pictures into the app's cache. download drops every address whose file already
 * exists, fetches the rest one by one on an I/O thread through one shared OkHttp client, counts
 * them, and reports on the main thread. fileOf picks each picture's file for both the existence
 * check and the save. save writes through a temporary file, so only complete pictures count as
 * present.
 */
package com.nio.vomconfuisdk.utils;

import android.content.Context;

import com.nio.vomcore.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the configurator's pictures on the device (cache folder conf_images): each one not there
 * yet is downloaded; when all are there, the success callback runs. A failed picture fails the
 * download (no callback).
 */
public final class ImageDownloadUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private ImageDownloadUtil() {
    }

    /** Where a picture is kept: the folder and the address's path, flattened. */
    public static File fileOf(Context context, String url) {
        String path = url.replaceFirst("^https?://[^/]+/", "");
        return new File(new File(context.getCacheDir(), "conf_images"), path.replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    /**
     * fileOf is used both in filter and in map, so a picture saved earlier is not fetched again.
     * Any failed save ends the whole stream, and only onError runs. An empty list, or one whose
     * pictures are all present, gives a count of 0 and still calls onSuccess. Disposing the
     * returned Disposable stops the remaining downloads.
     */
    public static Disposable download(Context context, List<String> urls, Runnable onSuccess, Consumer<Throwable> onError) {
        DownloadCallback callback = onSuccess::run;
        // Receives the count of pictures saved through doOnSuccess, before the success callback
        // runs.
        Consumer<Long> logDownloaded = ImageDownloadUtil$$Lambda$0.CONSUMER;
        return Observable.fromIterable(urls)
                .filter(url -> !fileOf(context, url).exists())
                .map(url -> save(fileOf(context, url), url))
                .count()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(logDownloaded)
                .subscribe(count -> callback.onSuccess(), onError);
    }

    static void logDownloaded(Long count) {
        Logger.d("ImageDownloadUtil", count + " pictures downloaded");
    }

    private static File save(File file, String url) throws IOException {
        // try-with-resources closes the response on every path, including the thrown errors.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status or a missing body becomes an IOException, which fails the whole
            // download.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("picture " + url + ": " + response.code());
            }
            file.getParentFile().mkdirs();
            // The picture is written to name.part and renamed only when complete, so an
            // interrupted write never leaves a file that the exists check would treat as a kept
            // picture.
            File part = new File(file.getPath() + ".part");
            try (FileOutputStream out = new FileOutputStream(part)) {
                // Reads the whole body into memory before writing it.
                out.write(response.body().bytes());
            }
            if (!part.renameTo(file)) {
                throw new IOException("cannot keep " + file);
            }
            return file;
        }
    }
}

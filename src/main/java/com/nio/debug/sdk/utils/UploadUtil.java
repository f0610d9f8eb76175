/*
 * Runs each picture path through compressed on an io thread and hands the resulting paths, in
 * input order, to the callback on the main thread. The static COMPRESSED map ties a source path to
 * its compressed copy across calls; a lookup reuses a copy only if an entry passes the filter. Any
 * failure hands the callback null instead of a list. Disposing the returned Disposable stops the
 * delivery.
 */
package com.nio.debug.sdk.utils;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import top.zibin.luban.Luban;

/**
 * Compresses the feedback's pictures before they are uploaded, off the main thread. A picture
 * compressed once is not compressed again while its copy is there (copies kept by source path).
 */
public class UploadUtil {
    /**
     * A ConcurrentHashMap, because several compress calls can run at once on io threads.
     */
    private static final Map<String, String> COMPRESSED = new ConcurrentHashMap<>();

    public interface CompressFinal {
        void onCompressFinished(List<String> newPaths);
    }

    public static Disposable compress(Context context, List<String> paths, CompressFinal callback) {
        return Observable.fromIterable(paths).map(path -> compressed(context, path)).toList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onCompressFinished, e -> callback.onCompressFinished(null));
    }

    private static String compressed(Context context, String path) {
        String copy = Observable.fromIterable(COMPRESSED.entrySet()).filter((Predicate<Map.Entry<String, String>>) new UploadUtil$$Lambda$4(path))
                .map(Map.Entry::getValue).blockingFirst("");
        // When no entry passes the filter, blockingFirst returns its default. The picture is then
        // compressed with Luban on this thread, and the result is stored under the source path.
        if (copy.isEmpty()) {
            copy = Luban.with(context).ignoreBy(100).get(path).getPath();
            COMPRESSED.put(path, copy);
        }
        return copy;
    }

    static boolean matchesEntry(String path, Map.Entry<String, String> entry) {
        // The key must equal the path, and the stored copy must still exist as a file.
        return path.equals(entry.getKey()) && new File(entry.getValue()).isFile();
    }
}

/*
 * Starts file downloads as RxJava Observables that all share one OkHttp client. download wraps
 * DownloadUtils$1 in Observable.create and subscribes immediately, so the request goes out during
 * the call. Emitted values are ignored, and only errors are forwarded, to the callback's
 * onFailure.
 */
package nio.com.gallery.http;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import okhttp3.OkHttpClient;

/**
 * Downloads a file: the body is saved at the given path plus the extension of its content type
 * ("image/png" saves as path + ".png"), and the saved path goes to the callback.
 */
public final class DownloadUtils {

    /** The download's end: the saved file's path, or why there is none. */
    public interface DownloadCallback {
        void onSuccess(String savePath);

        void onFailure(Throwable throwable);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private DownloadUtils() {
    }

    /** Starts the download; disposing the result cancels it. */
    public static Disposable download(String url, String filePath, DownloadCallback callback) {
        return Observable.create(new DownloadUtils$1(CLIENT, url, filePath, callback))
                .subscribe(ignored -> { }, callback::onFailure);
    }
}

// Stand-in for the Xiaomi push SDK (not served): for one service URL, the hosts to try in turn
// (its fallbacks first, as the SDK's host manager gives them) and the outcome of each attempt.
package com.xiaomi.push;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RequestLogger {
    public static final class Attempt {
        public final String url;
        public final boolean success;
        public final int size;
        public final Exception error;

        Attempt(String url, boolean success, int size, Exception error) {
            this.url = url;
            this.success = success;
            this.size = size;
            this.error = error;
        }
    }

    private final List<String> urls;
    private final List<Attempt> attempts = new ArrayList<>();

    public RequestLogger(List<String> urls) {
        this.urls = urls;
    }

    /** The hosts to try for this URL (which must be well formed). */
    public List<String> getUrls(String url) throws MalformedURLException {
        new URL(url);
        return new ArrayList<>(urls);
    }

    public synchronized void logSuccess(String url, long costMs, int size) {
        attempts.add(new Attempt(url, true, size, null));
    }

    public synchronized void logFailure(String url, long costMs, int size, Exception error) {
        attempts.add(new Attempt(url, false, size, error));
    }

    public synchronized List<Attempt> getAttempts() {
        return new ArrayList<>(attempts);
    }
}

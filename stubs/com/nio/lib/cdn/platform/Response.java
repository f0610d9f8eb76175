// Stand-in for the company CDN library's upload result (com.nio.lib.cdn, not in this tree): the
// local file, its URL on the CDN (its host and key), and whether it went up. The content check
// is not rebuilt: a file that went up passes it.
package com.nio.lib.cdn.platform;

public class Response {
    private final String path;
    private final String url;

    public Response(String path, String url) {
        this.path = path;
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSuccess() {
        return url != null && !url.isEmpty();
    }

    public String getHost() {
        okhttp3.HttpUrl u = okhttp3.HttpUrl.get(url);
        return u.scheme() + "://" + u.host() + ":" + u.port();
    }

    public String getKey() {
        return okhttp3.HttpUrl.get(url).encodedPath();
    }

    public boolean isCompliance() {
        return isSuccess();
    }
}

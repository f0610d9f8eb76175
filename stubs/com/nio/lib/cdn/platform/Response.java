// Stand-in for the company CDN library's upload result (com.nio.lib.cdn, not in this tree): the
// local file, its URL on the CDN, and whether it went up.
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
}

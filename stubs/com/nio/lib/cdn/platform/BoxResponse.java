// Stand-in for the company CDN library's private-box upload result (com.nio.lib.cdn, not in this
// tree): a Response for a file kept where only its owner may read it.
package com.nio.lib.cdn.platform;

public class BoxResponse extends Response {
    public BoxResponse(String path, String url) {
        super(path, url);
    }
}

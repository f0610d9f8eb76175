/*
 * Both URLs have getters only, so they come only from how the object is filled. Either one may be
 * null.
 */
package com.nio.debug.sdk.data.bean;

/** A comment's video: the file and its cover picture. */
public class VideoUrlBean {
    private String orginalUrl;
    private String coverUrl;

    public String getOrginalUrl() {
        return orginalUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}

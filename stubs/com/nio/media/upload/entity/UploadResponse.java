/*
 * Stand-in for the company media-upload library's result entry (com.nio.media.upload.entity), not
 * in this tree: the stored file's key and content hash.
 */
package com.nio.media.upload.entity;

public class UploadResponse {
    private String key;
    private String hash;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}

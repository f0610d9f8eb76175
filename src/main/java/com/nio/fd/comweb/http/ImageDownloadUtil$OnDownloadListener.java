/*
 * Single-method callback, so Java lambdas can implement it.
 */
package com.nio.fd.comweb.http;

/**
 * Told, on the main thread, the path a downloaded image was saved to.
 */
public interface ImageDownloadUtil$OnDownloadListener {
    void onDownloadFinished(String path);
}

/*
 * Package-private success callback with no arguments, so it carries no result or error data.
 */
package com.nio.vomconfuisdk.utils;

interface DownloadCallback {
    void onSuccess();
}

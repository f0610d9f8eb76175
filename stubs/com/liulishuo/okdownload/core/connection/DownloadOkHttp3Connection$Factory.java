// Stand-in for the OkDownload library (not served): makes OkHttp connections on one client.
package com.liulishuo.okdownload.core.connection;

import okhttp3.OkHttpClient;

public class DownloadOkHttp3Connection$Factory implements DownloadConnection.Factory {
    private final OkHttpClient client;

    public DownloadOkHttp3Connection$Factory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public DownloadConnection create(String url) {
        return new DownloadOkHttp3Connection(client, url);
    }
}

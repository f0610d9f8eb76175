// Stand-in for the OkDownload library (not served): makes plain URL connections.
package com.liulishuo.okdownload.core.connection;

import java.io.IOException;

public class DownloadUrlConnection$Factory implements DownloadConnection.Factory {
    private final DownloadUrlConnection$Configuration configuration;

    public DownloadUrlConnection$Factory(DownloadUrlConnection$Configuration configuration) {
        this.configuration = configuration;
    }

    @Override
    public DownloadConnection create(String url) throws IOException {
        return new DownloadUrlConnection(url, configuration);
    }
}

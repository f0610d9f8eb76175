// Stand-in for the OkDownload library (not served): the proxy and timeouts of a plain URL
// connection; a value left null keeps the URLConnection default.
package com.liulishuo.okdownload.core.connection;

import java.net.Proxy;

public class DownloadUrlConnection$Configuration {
    Proxy proxy;
    Integer readTimeout;
    Integer connectTimeout;

    public DownloadUrlConnection$Configuration proxy(Proxy proxy) {
        this.proxy = proxy;
        return this;
    }

    public DownloadUrlConnection$Configuration readTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public DownloadUrlConnection$Configuration connectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }
}

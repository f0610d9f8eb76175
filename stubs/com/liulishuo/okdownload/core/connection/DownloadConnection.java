// Stand-in for the OkDownload library (not served): one connection of a download, built up
// (headers, method), executed, read through Connected and released.
package com.liulishuo.okdownload.core.connection;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface DownloadConnection {
    void addHeader(String name, String value);

    boolean setRequestMethod(String method) throws ProtocolException;

    Connected execute() throws IOException;

    void release();

    Map<String, List<String>> getRequestProperties();

    interface Connected {
        int getResponseCode() throws IOException;

        InputStream getInputStream() throws IOException;

        Map<String, List<String>> getResponseHeaderFields();

        String getResponseHeaderField(String name);

        String getRedirectLocation();
    }

    interface Factory {
        DownloadConnection create(String url) throws IOException;
    }
}

// Stand-in for the OkDownload library (not served): follows a plain URL connection's redirects
// (up to RedirectUtil.MAX_REDIRECT_TIMES), reopening it at each Location with the first request's
// headers, and remembers the last location.
package com.liulishuo.okdownload.core.connection;

import com.liulishuo.okdownload.IRedirectHandler;
import com.liulishuo.okdownload.RedirectUtil;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class DownloadUrlConnection$RedirectHandler implements IRedirectHandler {
    String redirectLocation;

    @Override
    public void handleRedirect(DownloadConnection originalConnection, DownloadConnection.Connected originalConnected,
                               Map<String, List<String>> headerProperties) throws IOException {
        DownloadUrlConnection connection = (DownloadUrlConnection) originalConnection;
        int redirectCount = 0;
        int code = originalConnected.getResponseCode();
        while (RedirectUtil.isRedirect(code)) {
            connection.release();
            if (++redirectCount > RedirectUtil.MAX_REDIRECT_TIMES) {
                throw new ProtocolException("Too many redirect requests: " + redirectCount);
            }
            String location = originalConnected.getResponseHeaderField("Location");
            if (location == null) {
                throw new ProtocolException("Response code is " + code + " but can't find Location field");
            }
            redirectLocation = location;
            DownloadUrlConnection.access$2600(connection, new URL(connection.a.getURL(), location));
            connection.h();
            for (Map.Entry<String, List<String>> header : headerProperties.entrySet()) {
                for (String value : header.getValue()) {
                    connection.addHeader(header.getKey(), value);
                }
            }
            connection.a.connect();
            code = connection.getResponseCode();
        }
    }

    @Override
    public String getRedirectLocation() {
        return redirectLocation;
    }
}

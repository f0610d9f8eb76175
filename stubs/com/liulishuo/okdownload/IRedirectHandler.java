// Stand-in for the OkDownload library (not served): follows the redirects of a plain URL connection.
package com.liulishuo.okdownload;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface IRedirectHandler {
    void handleRedirect(DownloadConnection originalConnection, DownloadConnection.Connected originalConnected,
                        Map<String, List<String>> headerProperties) throws IOException;

    String getRedirectLocation();
}

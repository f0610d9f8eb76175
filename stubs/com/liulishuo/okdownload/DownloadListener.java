// Stand-in for the OkDownload library (not served): a task's listener, with the callback the
// project's own transmit relay calls.
package com.liulishuo.okdownload;

import java.util.List;
import java.util.Map;

public interface DownloadListener {
    void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields);
}

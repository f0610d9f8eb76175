// Stand-in for the OkDownload library (not served): relays a task's callbacks to its listener,
// posted to the main thread when the task asks for it (the project's relay piece $7 for the
// connection's end).
package com.liulishuo.okdownload.core.dispatcher;

import android.os.Handler;
import android.os.Looper;

import com.liulishuo.okdownload.DownloadTask;

import java.util.List;
import java.util.Map;

public class CallbackDispatcher$DefaultTransmitListener {
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
        if (task.isAutoCallbackToUIThread()) {
            uiHandler.post(new CallbackDispatcher$DefaultTransmitListener$7(this, task, blockIndex, responseCode, responseHeaderFields));
        } else {
            task.getListener().connectEnd(task, blockIndex, responseCode, responseHeaderFields);
        }
    }
}

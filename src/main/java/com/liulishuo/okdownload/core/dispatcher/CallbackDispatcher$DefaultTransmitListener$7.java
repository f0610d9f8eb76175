/*
 * Runnable that holds a task, two ints and a header map, and when run calls the task listener's
 * connectEnd with them. This lets the callback run on whatever thread the Runnable is posted to.
 */
package com.liulishuo.okdownload.core.dispatcher;

import com.liulishuo.okdownload.DownloadTask;

import java.util.Map;

class CallbackDispatcher$DefaultTransmitListener$7 implements Runnable {
    final /* synthetic */ CallbackDispatcher$DefaultTransmitListener e;
    final /* synthetic */ DownloadTask a;
    final /* synthetic */ int c;
    final /* synthetic */ Map d;
    final /* synthetic */ int b;

    CallbackDispatcher$DefaultTransmitListener$7(CallbackDispatcher$DefaultTransmitListener defaultTransmitListener, DownloadTask downloadTask, int i, int i2, Map map) {
        this.e = defaultTransmitListener;
        this.a = downloadTask;
        // The first int is stored in b and the second in c, so connectEnd gets them in constructor
        // order.
        this.b = i;
        this.c = i2;
        this.d = map;
    }

    public void run() {
        // getListener() is read when run() executes, not when the Runnable is created.
        this.a.getListener().connectEnd(this.a, this.b, this.c, this.d);
    }
}

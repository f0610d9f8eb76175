/*
 * Loops on its own thread, posting message 104 and sleeping 500 ms each round until stopped.
 */
package com.nio.fd.ocr.commonui;

import android.os.Handler;

/**
 * Asks for a preview frame (message 104) every half second until stopped.
 */
public class ScanThread extends Thread {
    private final Handler handler;
    /**
     * Volatile, so the loop sees stopScan's write made on another thread.
     */
    private volatile boolean running = true;

    ScanThread(Handler handler) {
        super("ocr-scan");
        this.handler = handler;
    }

    public void stopScan() {
        running = false;
        // The interrupt wakes the sleep, so the loop ends at once instead of up to 500 ms later.
        interrupt();
    }

    @Override
    public void run() {
        while (running) {
            handler.sendEmptyMessage(104);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}

// Stand-in for the card-scan SDK's detect thread (not rebuilt): takes the preview frames in turn,
// hands each to the scan activity's recogniser, and once a few frames have found no card shows the
// tip to put the card's front in the frame (the project's TipTextRunnable). It sleeps on its own
// monitor until a frame comes or the activity wakes it.
package com.pelrofen.idcardscan.sdk.key;

import java.util.ArrayDeque;

class ISBaseScanActivity$DetectThread extends Thread {
    static final int FRAMES_BEFORE_TIP = 3;
    final ISBaseScanActivityJH activity;
    private final ArrayDeque<int[]> sizes = new ArrayDeque<>();
    private final ArrayDeque<byte[]> frames = new ArrayDeque<>();
    private volatile boolean running = true;
    private int misses;

    ISBaseScanActivity$DetectThread(ISBaseScanActivityJH activity) {
        this.activity = activity;
    }

    synchronized void addDetect(byte[] data, int width, int height) {
        frames.add(data);
        sizes.add(new int[]{width, height});
        notify();
    }

    synchronized void stopRun() {
        running = false;
        notify();
    }

    @Override
    public void run() {
        while (running) {
            byte[] data;
            int[] size;
            synchronized (this) {
                while (running && frames.isEmpty()) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (!running) {
                    return;
                }
                data = frames.poll();
                size = sizes.poll();
            }
            if (activity.recognizeCard(data, size[0], size[1]) == 0 && ++misses == FRAMES_BEFORE_TIP) {
                activity.runOnUiThread(new TipTextRunnable(this));
            }
        }
    }
}

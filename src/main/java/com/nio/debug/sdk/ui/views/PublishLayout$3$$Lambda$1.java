/*
 * Runnable that captures a progress value at creation and passes it to updateProgress on the held
 * PublishLayout$3 object whenever it executes.
 */
package com.nio.debug.sdk.ui.views;

final class PublishLayout$3$$Lambda$1 implements Runnable {
    private final PublishLayout$3 arg$1;
    private final float arg$2;

    PublishLayout$3$$Lambda$1(PublishLayout$3 publishLayout$3, float f) {
        this.arg$1 = publishLayout$3;
        this.arg$2 = f;
    }

    @Override
    public void run() {
        this.arg$1.updateProgress(this.arg$2);
    }
}

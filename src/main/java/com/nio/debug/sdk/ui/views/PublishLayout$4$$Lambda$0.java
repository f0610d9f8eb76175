/*
 * Runnable that captures a result string at creation and hands it to onResult on the held
 * PublishLayout$4 object whenever it executes.
 */
package com.nio.debug.sdk.ui.views;

final class PublishLayout$4$$Lambda$0 implements Runnable {
    private final PublishLayout$4 arg$1;
    private final String arg$2;

    PublishLayout$4$$Lambda$0(PublishLayout$4 publishLayout$4, String str) {
        this.arg$1 = publishLayout$4;
        this.arg$2 = str;
    }

    @Override
    public void run() {
        this.arg$1.onResult(this.arg$2);
    }
}

/*
 * Runnable that, when run, puts a fixed prompt into the owning activity's tips view and skips it
 * if that view is null.
 */
package com.pelrofen.idcardscan.sdk.key;

class TipTextRunnable implements Runnable {
    final ISBaseScanActivity$DetectThread thread;

    TipTextRunnable(ISBaseScanActivity$DetectThread thread) {
        this.thread = thread;
    }

    public void run() {
        if (thread.activity.tips != null) {
            thread.activity.tips.setText("注意：请将身份证正面放入预览框");
        }
    }
}

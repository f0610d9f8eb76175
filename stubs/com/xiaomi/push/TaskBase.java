// Stand-in for the Xiaomi push SDK (not served): a job the SDK's scheduler runs (when enabled).
package com.xiaomi.push;

public abstract class TaskBase implements Runnable {
    public abstract void doWork();

    public abstract boolean isEnabled();

    @Override
    public void run() {
        if (isEnabled()) {
            doWork();
        }
    }
}

// Stand-in for the Xiaomi push SDK (not served): runs jobs after a delay in seconds on the main
// thread's queue; a job that has expired (48 hours) when its time comes is dropped.
package com.xiaomi.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JobScheduler {
    private static final JobScheduler INSTANCE = new JobScheduler();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static JobScheduler getInstance(Context context) {
        return INSTANCE;
    }

    public void schedule(final TaskBase task, int delaySeconds) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (task instanceof ExpiringTask && ((ExpiringTask) task).isExpired()) {
                    return;
                }
                task.run();
            }
        }, delaySeconds * 1000L);
    }
}

/*
 * When an activity starts and the network is available, queues a ReportTask on the ReportManager's
 * executor. If that executor is missing or shut down, it creates a new one first.
 * onActivityCreated does nothing.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.app.Activity;

import com.chuanglan.shanyan_sdk.utils.ActivityLifecycleListener;
import com.chuanglan.shanyan_sdk.utils.NetworkUtils2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class ActivityLifecycleCallback implements ActivityLifecycleListener {

    final ReportManager reportManager;

    ActivityLifecycleCallback(ReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void onActivityCreated(Activity activity) {
    }

    public void onActivityStarted(Activity activity) {
        try {
            boolean isNetWorkCanUse = NetworkUtils2.isNetworkAvailable(reportManager.context);
            if (isNetWorkCanUse) {
                // 线程池不可用时重新创建
                if (reportManager.executor == null || reportManager.executor.isShutdown()) {
                    // Core size 1 with an unbounded deque means the pool never grows past one
                    // thread: extra tasks wait in the queue, so the maximum size has no effect.
                    reportManager.executor = new ThreadPoolExecutor(1, 0x7fffffff, 120, TimeUnit.SECONDS, new LinkedBlockingDeque());
                }

                reportManager.executor.execute(new ReportTask(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

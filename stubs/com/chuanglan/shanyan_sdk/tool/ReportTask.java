// Stand-in for the carrier one-tap login SDK: the queued send of the kept reports.
package com.chuanglan.shanyan_sdk.tool;

class ReportTask implements Runnable {
    private final ActivityLifecycleCallback callback;

    ReportTask(ActivityLifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.reportManager.sendReports();
    }
}

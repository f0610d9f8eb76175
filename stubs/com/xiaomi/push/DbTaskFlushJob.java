// Stand-in for the Xiaomi push SDK (not served): the scheduled job that hands the database
// manager's pending tasks over as one batch.
package com.xiaomi.push;

import java.util.ArrayList;

class DbTaskFlushJob extends ExpiringTask {
    private final DatabaseManager manager;

    DbTaskFlushJob(DatabaseManager manager) {
        this.manager = manager;
    }

    @Override
    public void doWork() {
        ArrayList<DbTask> pending = manager.takePendingTasks();
        if (!pending.isEmpty()) {
            manager.executeBatch(pending);
        }
    }
}

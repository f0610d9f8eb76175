// Stand-in for the Xiaomi push SDK (not served): the tasks of one key run in one transaction.
package com.xiaomi.push;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class DbBatchTask extends DbTask {
    private final ArrayList<DbTask> tasks;

    public DbBatchTask(String key, ArrayList<DbTask> tasks) {
        super(key);
        this.tasks = tasks;
    }

    @Override
    public void execute(Context context, SQLiteDatabase target) {
        target.beginTransaction();
        try {
            for (DbTask task : tasks) {
                task.execute(context, target);
            }
            target.setTransactionSuccessful();
        } finally {
            target.endTransaction();
        }
    }
}

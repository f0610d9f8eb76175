// Stand-in for the Xiaomi push SDK (not served): one database operation on a table, attached to
// the helper of its key (the table) and run on the database manager's thread.
package com.xiaomi.push;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public abstract class DbTask implements Runnable {
    protected final String table;
    DbHelper helper;
    Context context;

    protected DbTask(String table) {
        this.table = table;
    }

    public String getKey() {
        return table;
    }

    public boolean needsHelper() {
        return helper == null;
    }

    void attach(DbHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    public abstract void execute(Context context, SQLiteDatabase target);

    @Override
    public void run() {
        execute(context, helper.getWritableDatabase());
    }
}

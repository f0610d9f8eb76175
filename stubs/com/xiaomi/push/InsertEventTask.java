// Stand-in for the Xiaomi push SDK (not served): stores one event record in the event table.
package com.xiaomi.push;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class InsertEventTask extends DbTask {
    private final EventRecord record;

    public InsertEventTask(EventRecord record) {
        super(DbHelper.EVENT_TABLE);
        this.record = record;
    }

    @Override
    public void execute(Context context, SQLiteDatabase target) {
        ContentValues values = new ContentValues();
        values.put("category", record.getCategory().name());
        values.put("content", record.getContent());
        values.put("time", record.getTimestamp());
        target.insert(table, null, values);
    }
}

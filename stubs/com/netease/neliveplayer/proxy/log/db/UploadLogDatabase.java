// Stand-in for the live player SDK's log-upload database: the table upload_log in SQLite.
package com.netease.neliveplayer.proxy.log.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class UploadLogDatabase {
    public SQLiteDatabase db;

    public UploadLogDatabase(Context context) {
        db = context.openOrCreateDatabase("nelp_upload_log.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS upload_log(id INTEGER PRIMARY KEY AUTOINCREMENT, sdkInfo TEXT, sdkLog TEXT, status INTEGER, createTime TEXT)");
    }

    public List<UploadLogRecord> loadLogs() {
        List<UploadLogRecord> logs = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT sdkInfo, sdkLog, status, createTime FROM upload_log ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                UploadLogRecord record = new UploadLogRecord();
                record.sdkInfo = cursor.getString(0);
                record.sdkLog = cursor.getString(1);
                record.status = cursor.getInt(2);
                record.createTime = cursor.getString(3);
                logs.add(record);
            }
        }
        return logs;
    }
}

// Stand-in for the Xiaomi push SDK (not served): the SQLite file of one kind of record; the
// event records live in table "event" (category, content, time).
package com.xiaomi.push;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {
    public static final String EVENT_TABLE = "event";
    private final String dbName;

    public DbHelper(Context context, String dbName) {
        super(context, dbName, null, 1);
        this.dbName = dbName;
    }

    public String getDbName() {
        return dbName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + EVENT_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT, content TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

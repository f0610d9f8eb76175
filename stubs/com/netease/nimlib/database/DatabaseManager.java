// Stand-in for the NetEase IM SDK's database (not served): the signed-in account's SQLite file,
// with the teams (team) and their members (tuser).
package com.netease.nimlib.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseManager {
    private static volatile DatabaseManager instance;
    private final SQLiteOpenHelper helper;

    private DatabaseManager(Context context, String account) {
        helper = new SQLiteOpenHelper(context, "nim_" + account + ".db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE team (id TEXT PRIMARY KEY, props TEXT, flags INTEGER DEFAULT 0, valid_flag TEXT DEFAULT '1')");
                db.execSQL("CREATE TABLE tuser (tid TEXT, account TEXT, nick TEXT, custom TEXT, mute TEXT DEFAULT '0',"
                        + " valid TEXT DEFAULT '1', flags INTEGER DEFAULT 0, update_time INTEGER DEFAULT 0, PRIMARY KEY (tid, account))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Opens the account's database (closing the one open before). */
    public static synchronized void open(Context context, String account) {
        if (instance != null) {
            instance.helper.close();
        }
        instance = new DatabaseManager(context.getApplicationContext(), account);
    }

    public static DatabaseManager getInstance() {
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }
}

// Stand-in for the live player SDK's statistics logger: the SDK info of this play, its log file name,
// and the pending log uploads kept in a small database. No log server is here: upload() sends nothing.
package com.netease.neliveplayer.proxy.log;

import com.netease.neliveplayer.PlayerEnvironment;
import com.netease.neliveplayer.proxy.log.db.UploadLogDatabase;
import com.netease.neliveplayer.proxy.log.db.UploadLogRecord;

import org.json.JSONObject;

import java.util.List;

public class StatisticsLogger {
    public final int logLevel;
    public final JSONObject sdkInfo = new JSONObject();
    public String currentLogFileName;
    public boolean uploadEnabled;
    public List<UploadLogRecord> storedLogs;
    public UploadLogDatabase database;

    public StatisticsLogger(int logLevel) {
        this.logLevel = logLevel;
        this.currentLogFileName = "nelp_" + System.currentTimeMillis() + ".log";
    }

    public UploadLogDatabase getDatabase() {
        if (database == null) {
            database = new UploadLogDatabase(PlayerEnvironment.getContext());
        }
        return database;
    }

    public void upload(JSONObject sdkInfo, String logFileName, List<UploadLogRecord> logs) {
    }
}

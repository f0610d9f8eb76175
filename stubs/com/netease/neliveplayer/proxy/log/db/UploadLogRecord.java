// Stand-in for the live player SDK's pending log upload: SDK info, log file, status and time.
package com.netease.neliveplayer.proxy.log.db;

public class UploadLogRecord {
    public String sdkInfo;
    public String sdkLog;
    public int status;
    public String createTime;
}

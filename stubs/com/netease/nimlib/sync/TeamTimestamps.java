// Stand-in for the NetEase IM SDK (not served): each team's last sync time (0: sync it anew).
package com.netease.nimlib.sync;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TeamTimestamps {
    private static final Map<String, Long> TIMES = new ConcurrentHashMap<>();

    public static void setTimestamp(String tid, long time) {
        TIMES.put(tid, time);
    }

    public static long getTimestamp(String tid) {
        Long time = TIMES.get(tid);
        return time == null ? 0L : time;
    }
}

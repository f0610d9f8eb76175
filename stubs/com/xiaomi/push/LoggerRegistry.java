// Stand-in for the Xiaomi push SDK (not served): the request loggers by service URL.
package com.xiaomi.push;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LoggerRegistry {
    private static final LoggerRegistry INSTANCE = new LoggerRegistry();
    private final Map<String, RequestLogger> loggers = new ConcurrentHashMap<>();

    public static LoggerRegistry getInstance() {
        return INSTANCE;
    }

    public RequestLogger getLogger(String url) {
        return loggers.get(url);
    }

    public void register(String url, RequestLogger logger) {
        loggers.put(url, logger);
    }

    public void clear() {
        loggers.clear();
    }
}

// Stand-in for the Umeng analytics SDK (not served): the session holder; s.a().c() is the id of
// the current session, made once a process.
package com.umeng.analytics.pro;

import java.util.UUID;

public class s {
    private static final s INSTANCE = new s();
    private final String sessionId = UUID.randomUUID().toString();

    public static s a() {
        return INSTANCE;
    }

    public String c() {
        return sessionId;
    }
}

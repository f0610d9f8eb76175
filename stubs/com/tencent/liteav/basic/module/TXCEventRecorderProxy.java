// Stand-in for the LiteAV SDK's event recorder (it reports to the vendor; nothing leaves here):
// keeps the last events in memory.
package com.tencent.liteav.basic.module;

import java.util.ArrayList;
import java.util.List;

public class TXCEventRecorderProxy {
    private static final List<String> EVENTS = new ArrayList<>();

    /** Records an event: user, event id, two values, a text and the module. */
    public static synchronized void a(String userId, int eventId, long value1, long value2, String text, int module) {
        EVENTS.add(userId + " " + eventId + " " + value1 + " " + value2 + " " + text + " " + module);
    }

    public static synchronized List<String> events() {
        return new ArrayList<>(EVENTS);
    }
}

// Stand-in for the LiteAV SDK's remote audio stream registry (its minified name a, renamed a_2 in
// this tree): which cloud (by hash) plays which remote stream (by tiny id).
package com.tencent.liteav.audio;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private final Map<String, Integer> owners = new ConcurrentHashMap<>();

    public static a_2 a() {
        return INSTANCE;
    }

    /** The stream is played for this cloud. */
    public void add(String streamId, int owner) {
        owners.put(streamId, owner);
    }

    /** The stream is no longer played for this cloud. */
    public void a(String streamId, int owner) {
        owners.remove(streamId, owner);
    }

    public boolean has(String streamId) {
        return owners.containsKey(streamId);
    }
}

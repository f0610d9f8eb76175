/*
 * Keeps one app-wide ICommunityPreCreate in a static field: it is null until setPreCreate is
 * called, and each call replaces the last.
 */
package com.nio.community;

import com.nio.community.iinterface.ICommunityPreCreate;

/** The community module's settings from the app: what follows a sent post (none unless set). */
public class CommunityConfig {
    private static ICommunityPreCreate preCreate;

    public static ICommunityPreCreate getPreCreate() {
        return preCreate;
    }

    public static void setPreCreate(ICommunityPreCreate create) {
        preCreate = create;
    }
}

/*
 * Tags a DebugEvent. CommUtil posts USER_ACTION with no payload and OPEN_USER_PAGE with a user id.
 */
package com.nio.debug.sdk.utils.event;

/**
 * What a DebugEvent asks of the feedback home.
 */
public enum DebugEventType {
    SHOW_LOADING,
    HIDE_LOADING,
    /** Carries a TopicListResponse. */
    REFRESH_TOPIC_LIST,
    /** The user asked for something outside the SDK (the topic's posts); for the host app. */
    USER_ACTION,
    /** Carries a user's id whose page the host app opens. */
    OPEN_USER_PAGE
}

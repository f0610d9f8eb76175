/*
 * Pairs an event type with an optional payload. obj is null when the event is built with the
 * one-argument constructor.
 */
package com.nio.debug.sdk.utils.event;

/**
 * An EventBus message inside the feedback SDK: a type and an optional payload.
 */
public class DebugEvent {
    private final DebugEventType type;
    private final Object obj;

    public DebugEvent(DebugEventType type) {
        this(type, null);
    }

    public DebugEvent(DebugEventType type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public DebugEventType getType() {
        return type;
    }

    public Object getObj() {
        return obj;
    }
}

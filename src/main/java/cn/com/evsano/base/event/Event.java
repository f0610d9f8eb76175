/*
 * An immutable event holding its EventType, which receivers read through getType.
 */
package cn.com.evsano.base.event;

/** An app-wide event sent on the default EventBus: its kind. */
public class Event {
    private final EventType type;

    public Event(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }
}

package cn.com.evsano.base.event;

/** The kinds of app-wide events sent on the default EventBus. */
public enum EventType {
    /** A post could not be published. */
    UPLOAD_FAILED_EVENT
}

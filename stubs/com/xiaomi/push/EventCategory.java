// Stand-in for the Xiaomi push SDK (not served): the kinds of event records it keeps.
package com.xiaomi.push;

public enum EventCategory {
    ACTIVITY_PAGE,
    DEVICE_INFO
}

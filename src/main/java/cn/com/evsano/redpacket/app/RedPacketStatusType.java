/*
 * Each constant keeps the exact string the service uses, and fromValue maps a received string back
 * to its constant.
 */
package cn.com.evsano.redpacket.app;

/** A red packet's state for the user, as the red packet service names it. */
public enum RedPacketStatusType {
    /** Not opened by this user yet, packets left. */
    ACCEPTED("accepted"),
    /** Opened by this user. */
    FINISHED("finished"),
    /** Expired before all were taken. */
    TIMEOUT("timeout"),
    /** Being taken right now by many; try the rank page. */
    RUSHING("rushing"),
    /** All taken. */
    EXHAUSTED("exhausted"),
    UNKNOWN("unknown");

    private final String value;

    RedPacketStatusType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans values() in order; null or any unlisted string, such as "closed", gives UNKNOWN rather
     * than null, since a value's equals(null) is false.
     */
    public static RedPacketStatusType fromValue(String value) {
        for (RedPacketStatusType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

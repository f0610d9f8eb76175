/*
 * Maps feed block wire names to enum constants; ChannelAdapter uses the ordinal as a RecyclerView
 * view type, so reordering the constants changes those numbers.
 */
package com.nio.channels;

/**
 * The kinds of blocks a channel feed holds, by their wire name.
 */
public enum BlockType {
    UGC("ugc"), ESSAY("essay"), COMMENT("comment"), LITEAV("liteav"), TOPIC("topic"), ACTIVITY("activity"),
    APPOINTMENT("appointment"), ARTICLE("article"), BANNER("banner"), CLASSIFICATION("classification"),
    FAVORITE("favorite"), LIVE("live"), NEW_USER_TASKS("new_user_tasks"), VLOG("vlog"), UNKNOWN("unknown");

    private final String value;

    BlockType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Exact, case-sensitive match; null or an unmatched name such as "Banner" gives UNKNOWN.
     */
    public static BlockType from(String value) {
        for (BlockType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

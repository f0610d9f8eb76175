/*
 * Maps a numeric position or a lowercase text key to a house item type, falling back to UNKNOWN
 * when nothing matches.
 */
package com.nio.channels.model;

public enum NioHouseType {
    /**
     * title类型
     */
    TITLE("title"),
    /**
     * house类型
     */
    NIO_HOUSE("niohouse"),
    /**
     * 未知
     */
    UNKNOWN("unknown");

    private String name;

    NioHouseType(String name) {
        this.name = name;
    }

    /**
     * Matches by declaration order, so 0 is TITLE, 1 is NIO_HOUSE and 2 is UNKNOWN; reordering the
     * constants changes this mapping.
     */
    public static NioHouseType from(int id) {
        NioHouseType[] types = values();
        for (NioHouseType type : types) {
            if (type.ordinal() == id) {
                return type;
            }
        }
        return NioHouseType.UNKNOWN;
    }

    /**
     * Compares case-sensitively against the stored key such as "niohouse", not against the
     * constant name.
     */
    public static NioHouseType from(String name) {
        if (name == null || name.length() == 0) {
            return NioHouseType.UNKNOWN;
        }

        NioHouseType[] types = values();
        for (NioHouseType type : types) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        return NioHouseType.UNKNOWN;
    }

    public String getName() {
        return name;
    }
}

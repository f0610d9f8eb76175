/*
 * Maps the numeric chat room member query codes to enum constants and back.
 */
package com.netease.nimlib.sdk.chatroom.constant;

/**
 * 聊天室成员查询类型
 */
public enum MemberQueryType {

    UNKNOWN(-1000),

    NORMAL(0),

    GUEST(1),

    /**
     * online normal role member in chat room
     */
    ONLINE_NORMAL(2);

    private int value;

    private MemberQueryType(int value) {
        this.value = value;
    }

    /**
     * Scans the constants one by one; a code that matches none of them, such as 5, yields UNKNOWN
     * rather than null.
     */
    public static MemberQueryType typeOfValue(int value) {
        for (MemberQueryType type : MemberQueryType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        return UNKNOWN;
    }

    public final int getValue() {
        return value;
    }

}

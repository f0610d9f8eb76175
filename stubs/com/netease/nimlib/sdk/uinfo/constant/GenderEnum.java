// Stand-in for the NetEase IM SDK (not served): a user's gender.
package com.netease.nimlib.sdk.uinfo.constant;

public enum GenderEnum {
    UNKNOWN(0), MALE(1), FEMALE(2);

    private final int value;

    GenderEnum(int value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    public static GenderEnum genderOfValue(Integer value) {
        if (value != null) {
            for (GenderEnum gender : values()) {
                if (gender.value == value) {
                    return gender;
                }
            }
        }
        return UNKNOWN;
    }
}

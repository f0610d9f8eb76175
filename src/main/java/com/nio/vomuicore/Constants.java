/*
 * Maps share panel aliases to the numeric codes declared here, and codes back to names, through
 * the ALIASES table.
 */
package com.nio.vomuicore;

/**
 * The share platforms of the vom share panels: the panel's alias, its numeric code, and the
 * platform name the share library takes.
 */
public final class Constants {
    public static final int PLATFORM_UNKNOWN = 0;
    public static final int PLATFORM_WECHAT = 1;
    public static final int PLATFORM_MOMENTS = 2;
    public static final int PLATFORM_NIO = 3;
    public static final int PLATFORM_WEIBO = 4;

    /**
     * The index equals the code; slot 0 pairs with PLATFORM_UNKNOWN.
     */
    private static final String[] ALIASES = {"", "wechat", "moments", "nio", "weibo"};

    private Constants() {
    }

    /** The code of a share panel alias ("nio" gives 3); an unknown alias gives 0. */
    public static int getPlatformCode(String alias) {
        // Starts at 1, so slot 0 never matches. Case is ignored, so "NIO" also gives 3. A null
        // alias matches nothing and gives 0.
        for (int i = 1; i < ALIASES.length; i++) {
            if (ALIASES[i].equalsIgnoreCase(alias)) {
                return i;
            }
        }
        return PLATFORM_UNKNOWN;
    }

    /** The platform name of a code; an unknown code gives "". */
    public static String getSharePlatform(int code) {
        // Only codes 1 through 4 index the table; 0, negatives and 5 or more give "".
        return code > 0 && code < ALIASES.length ? ALIASES[code] : "";
    }
}

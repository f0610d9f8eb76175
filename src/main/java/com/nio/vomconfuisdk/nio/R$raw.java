package com.nio.vomconfuisdk.nio;

/**
 * Generated ids for raw resources, used to open the bundled files through the resource system.
 */
final class raw {
    public static final int beep = 2131755009;
    public static final int ok = 2131755012;
    public static final int uikit_zbar_qrcode = 2131755016;

    private raw() {
    }
}

// Stand-in for the Umeng common SDK (not served): the server's load-shedding level, read from the
// imprint ("defcon": 0 off, 1..3 on, each level a longer wait between reports).
package com.umeng.commonsdk.statistics.noise;

import android.content.Context;

import com.umeng.commonsdk.framework.UMEnvelopeBuild;

public class Defcon {
    private static final Defcon INSTANCE = new Defcon();

    public static Defcon getService(Context context) {
        return INSTANCE;
    }

    public int getLevel() {
        try {
            return Integer.parseInt(UMEnvelopeBuild.imprintProperty(null, "defcon", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean isOpen() {
        return getLevel() != 0;
    }

    /** The least time between two reports at the current level. */
    public long getReqInterval() {
        switch (getLevel()) {
            case 1: return 14400000L;
            case 2: return 28800000L;
            case 3: return 86400000L;
            default: return 0L;
        }
    }
}

// Stand-in for the live player SDK's environment: the app context of the players and the SDK options.
// Statistics and GSLB are off: their services are not here and nothing is sent off this machine.
package com.netease.neliveplayer;

import android.content.Context;

public class PlayerEnvironment {
    public static PlayerEnvironment instance;
    private static final Options OPTIONS = new Options();
    public Context context;

    public static class Options {
        public boolean statisticsEnabled;
        public boolean gslbEnabled;
    }

    public static Context getContext() {
        return instance == null ? null : instance.context;
    }

    public static Options getOptions() {
        return OPTIONS;
    }
}

// Stand-in for the BR class that data binding generates for this module (the data-binding compiler is
// not served): one id for each bound property the module's bindings name, _all for "all changed".
package com.nio.pe.oss.mypowerhome.library;

public class BR {
    public static final int _all = 0;
    public static final int abnormal = 1;
    public static final int active = 2;
    public static final int authenticationInfo = 3;
    public static final int charger = 4;
    public static final int chargeLimit = 5;
    public static final int chargeStatus = 6;
    public static final int chargeStatusDesc = 7;
    public static final int connected = 8;
    public static final int connectionStatus = 9;
    public static final int deviceId = 10;
    public static final int order = 11;
    public static final int statusTip = 12;
    public static final int tipVisible = 13;
    public static final int viewModel = 14;
}

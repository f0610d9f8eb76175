// Stand-in for the Umeng analytics SDK (not served): its debug log texts ("@" stands for a value).
package com.umeng.analytics.pro;

public class h {
    public static final String E = "Page ended: @";
    public static final String F = "Page begun while @ is still open";
    public static final String G = "Page ended that was never begun: @";
    public static final String I = "Report policy: at launch";
    public static final String J = "Report policy: every @ seconds";
    public static final String K = "Integrated test asked for, but debug mode is off";
    public static final String L = "Report policy: integrated test";
    public static final String M = "Report policy: quasi-realtime, every @ seconds";
}

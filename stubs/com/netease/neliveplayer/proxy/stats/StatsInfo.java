// Stand-in for the live player SDK's statistics record: the session's fields and one report's timings.
package com.netease.neliveplayer.proxy.stats;

public class StatsInfo {
    public static boolean hardware;
    public static String deviceId;
    public static String sessionId;
    public static String network;
    public static String isp;
    public static String sdkVersion;
    public static String pullUrl;
    public static String cdnType;
    public static String requestId;
    public static String createTime;
    public String firstScreenTime;
    public String gslbDuration;
    public String netConnectDuration;
    public String parseStreamDuration;
    public String receiveFirstPktDuration;
    public String firstPicRenderDuration;
}

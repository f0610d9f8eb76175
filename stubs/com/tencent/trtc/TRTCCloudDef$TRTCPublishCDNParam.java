// Stand-in for the TRTC SDK (not served): where a room's stream is relayed to a CDN.
package com.tencent.trtc;

public class TRTCCloudDef$TRTCPublishCDNParam {
    public int appId;
    public int bizId;
    public String url;
}

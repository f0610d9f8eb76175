// Stand-in for the live player SDK's GSLB answer: each pull address with its CDN and stream type.
package com.netease.neliveplayer.proxy.gslb;

public class GslbResponse {
    public enum CdnType { UNKNOWN }

    public enum StreamType { ERROR, VIDEO_LIVESTREAM, AUDIO_LIVESTREAM, TIMESHIFT_LIVESTREAM, VOD }

    public static class UrlInfo {
        public String url;
        public CdnType cdnType = CdnType.UNKNOWN;
        public StreamType streamType = StreamType.ERROR;
    }
}

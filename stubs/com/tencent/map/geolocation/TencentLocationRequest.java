// Stand-in for the location SDK's request (com.tencent.map.geolocation; not rebuilt): how often a
// fix is wanted.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private long interval = 10000L;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public long getInterval() {
        return interval;
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}

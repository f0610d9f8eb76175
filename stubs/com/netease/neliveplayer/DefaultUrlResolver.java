// Stand-in for the live player SDK's default address resolver: the address is used as given.
package com.netease.neliveplayer;

final class DefaultUrlResolver implements MediaPlayerImpl.UrlResolver {
    static final DefaultUrlResolver INSTANCE = new DefaultUrlResolver();

    @Override
    public String resolve(String url, int segmentIndex, int retryCount) {
        return url;
    }
}

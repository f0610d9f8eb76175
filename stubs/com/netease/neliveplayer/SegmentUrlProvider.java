// Stand-in for the live player SDK's provider of the next segment's address (asked by the engine).
package com.netease.neliveplayer;

public interface SegmentUrlProvider {
    String getSegmentUrl();
}

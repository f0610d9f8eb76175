// Stand-in for the live player SDK's playback monitor (native): nothing is watched here.
package com.netease.neliveplayer;

final class PlaybackMonitor {
}

// Stand-in for the live player SDK's statistics task that opens a statistics report. Statistics are off here
// (PlayerEnvironment's options) and nothing is sent off this machine: it does nothing.
package com.netease.neliveplayer;

final class StatisticsStartTask implements Runnable {
    StatisticsStartTask(MediaPlayerImpl player) {
    }

    @Override
    public void run() {
    }
}

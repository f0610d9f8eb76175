// Stand-in for the live player SDK's statistics task that sends the last statistics report. Statistics are off here
// (PlayerEnvironment's options) and nothing is sent off this machine: it does nothing.
package com.netease.neliveplayer;

final class StatisticsStopTask implements Runnable {
    StatisticsStopTask(MediaPlayerImpl player) {
    }

    @Override
    public void run() {
    }
}

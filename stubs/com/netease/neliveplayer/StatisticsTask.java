// Stand-in for the live player SDK's statistics task that collects a second's figures. Statistics are off here
// (PlayerEnvironment's options) and nothing is sent off this machine: it does nothing.
package com.netease.neliveplayer;

final class StatisticsTask implements Runnable {
    StatisticsTask(MediaPlayerImpl player) {
    }

    @Override
    public void run() {
    }
}

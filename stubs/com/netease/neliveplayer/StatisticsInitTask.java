// Stand-in for the live player SDK's statistics task that sets up the statistics of a new player. Statistics are off here
// (PlayerEnvironment's options) and nothing is sent off this machine: it does nothing.
package com.netease.neliveplayer;

final class StatisticsInitTask implements Runnable {
    StatisticsInitTask(MediaPlayerImpl player) {
    }

    @Override
    public void run() {
    }
}

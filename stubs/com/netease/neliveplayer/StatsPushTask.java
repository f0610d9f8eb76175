// Stand-in for the live player SDK's statistics task that pushes a live play's figures. Statistics are off here
// (PlayerEnvironment's options) and nothing is sent off this machine: it does nothing.
package com.netease.neliveplayer;

final class StatsPushTask implements Runnable {
    StatsPushTask(MediaPlayerImpl player) {
    }

    @Override
    public void run() {
    }
}

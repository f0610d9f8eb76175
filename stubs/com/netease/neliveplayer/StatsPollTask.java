// Stand-in for the live player SDK's statistics task that polls the engine's figures of a live play. Statistics are off here
// (PlayerEnvironment's options) and nothing is sent off this machine: it does nothing.
package com.netease.neliveplayer;

final class StatsPollTask implements Runnable {
    StatsPollTask(MediaPlayerImpl player) {
    }

    @Override
    public void run() {
    }
}

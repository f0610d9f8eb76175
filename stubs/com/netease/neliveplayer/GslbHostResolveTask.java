// Stand-in for the live player SDK's start-up look-up of its GSLB host: there is no GSLB service here,
// so no name is looked up and the player's GSLB host stays unset.
package com.netease.neliveplayer;

final class GslbHostResolveTask implements Runnable {
    @Override
    public void run() {
    }
}

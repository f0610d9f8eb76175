// Stand-in for the live player SDK's GSLB manager: the player waits on its lock for the answer; the
// answer of this stand-in is not read (there is no GSLB service), it only ends the wait.
package com.netease.neliveplayer.proxy.gslb;

import java.util.concurrent.atomic.AtomicBoolean;

public class NEGslbManager {
    public static String gslbUrl;
    public NEGslbOutParam outParam;
    public final Object lock = new Object();
    public final AtomicBoolean finished = new AtomicBoolean(false);

    public static class ResponseCallback implements GslbRequest.Callback {
        private final NEGslbManager manager;

        public ResponseCallback(NEGslbManager manager) {
            this.manager = manager;
        }

        @Override
        public void onResult(int code, String body) {
            synchronized (manager.lock) {
                if (!manager.finished.getAndSet(true)) {
                    manager.lock.notifyAll();
                }
            }
        }
    }
}

/*
 * Numbers threads per factory instance, so two factories both start at pool-thread-1.
 */
package app.thread.pool;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the pool's threads in order and makes them daemons, so they never hold the process open.
 */
public class PoolThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
        // The first thread is pool-thread-1; the atomic counter keeps concurrent calls from
        // sharing a number.
        Thread thread = new Thread(r, "pool-thread-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}

/*
 * Forwards every submitted Runnable to a thread pool built from the given core size, a TaskQueue
 * and a shared PoolThreadFactory.
 */
package app.thread.pool;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BoundedExecutor implements Executor {
    public static final ThreadFactory threadFactory = new PoolThreadFactory();
    public final BlockingQueue<Runnable> workQueue;
    public final ThreadPoolExecutor pool;

    public BoundedExecutor(int poolSize) {
        this.workQueue = new TaskQueue();
        // The pool allows at most 256 threads, and threads beyond the core stop after one idle
        // second. A poolSize outside 0..256 throws IllegalArgumentException.
        this.pool = new ThreadPoolExecutor(poolSize, 256, 1L, TimeUnit.SECONDS, workQueue, threadFactory);
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}

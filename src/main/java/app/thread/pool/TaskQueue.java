package app.thread.pool;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The executor's unbounded work queue, in arrival order.
 */
public class TaskQueue extends LinkedBlockingQueue<Runnable> {
}

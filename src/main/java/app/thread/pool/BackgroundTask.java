/*
 * Abstract Callable base holding a params array; subclasses implement call() to produce the
 * Result.
 */
package app.thread.pool;

import java.util.concurrent.Callable;

public abstract class BackgroundTask<Params, Result> implements Callable<Result> {
    public BackgroundTask() {
    }

    public BackgroundTask(TaskRunner.Access options) {
    }

    public Params[] params = null;
}

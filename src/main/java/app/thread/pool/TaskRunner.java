/*
 * Only nests Access, an options type that declares no members.
 */
package app.thread.pool;

public class TaskRunner {
    /**
     * Options a task may be made with.
     */
    public static class Access {
    }
}

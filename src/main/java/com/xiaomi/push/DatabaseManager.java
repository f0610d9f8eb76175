/*
 * Queues and runs SQLite work for keyed databases on one background thread. A process-wide
 * instance keeps a cache with one DbHelper per key, built by the DbHelperFactory that
 * setDbHelperFactory installs. That factory must be set before addTask, runTask or executeBatch,
 * or they throw IllegalStateException. addTask binds a task to its helper, parks it in a pending
 * list and schedules a DbTaskFlushJob after the configured DB_TASK_DELAY (default 5).
 * takePendingTasks drains that list, executeBatch groups tasks by key into one DbBatchTask each,
 * and runTask skips the list to run at once.
 */
package com.xiaomi.push;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.xiaomi.push.service.ServiceConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 管理底层的database的接口，负责提交异步任务。
 */
public class DatabaseManager {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object; the
     * first caller's context is the one kept.
     */
    private volatile static DatabaseManager instance;
    private ThreadPoolExecutor executor;
    private DbHelperFactory helperFactory;
    private Context context;
    private final HashMap<String, DbHelper> helperCache = new HashMap<String, DbHelper>();
    private final ArrayList<DbTask> tasks = new ArrayList<DbTask>();

    private DatabaseManager(Context context) {
        // With one core thread, one maximum thread and an unbounded queue, submitted work runs one
        // item at a time in submission order.
        this.executor = new ThreadPoolExecutor(1, 1, 15, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        this.context = context;
    }

    /**
     * 获取数据库manager的实例
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 按配置的延迟调度待执行的任务
     */
    private void scheduleSync() {
        // Each added task schedules a flush job, with the delay read from the service config and
        // falling back to 5.
        JobScheduler.getInstance(context).schedule(new DbTaskFlushJob(this), ServiceConfig.getInstance(context).getIntValue(ConfigKey.DB_TASK_DELAY.getValue(), 5));
    }


    /**
     * 根据key返回DAOHelper，如果为空的话，会生成一个
     */
    private DbHelper getHelper(String key) {
        // On a cache miss the helper is built by the factory and cached, so helperFactory must
        // already be set.
        DbHelper helper = helperCache.get(key);
        if (helper == null) {
            synchronized (helperCache) {
                if (helper == null) {
                    helper = helperFactory.create(context, key);
                    helperCache.put(key, helper);
                }
            }
        }
        return helper;
    }

    /**
     * Sets how the database of a key is opened; needed before any task is added.
     */
    public void setDbHelperFactory(DbHelperFactory factory) {
        this.helperFactory = factory;
    }

    /**
     * Hands over the pending tasks (for the flush job) and empties the list.
     */
    ArrayList<DbTask> takePendingTasks() {
        // Copying and clearing under the same lock that addTask uses means a concurrently added
        // task lands in this batch or the next, never in neither.
        synchronized (tasks) {
            ArrayList<DbTask> pending = new ArrayList<DbTask>(tasks);
            tasks.clear();
            return pending;
        }
    }

    public String getDbName(String key) {
        return getHelper(key).getDbName();
    }

    /**
     * 添加一个任务到待执行的队列当中，并调度执行
     */
    public void addTask(DbTask task) {
        // A null task is ignored without error.
        if (task == null) {
            return;
        }
        //检查db不存在的话，利用dbhelperfactory建立,再排队任务未执行的tasks当中
        if (helperFactory == null) {
            throw new IllegalStateException("should exec init method first!");
        }
        String key = task.getKey();
        // The lookup is repeated inside the lock so two threads adding tasks for a new key share
        // one helper.
        DbHelper helper = helperCache.get(key);
        if (helper == null) {
            synchronized (helperCache) {
                helper = helperCache.get(key);
                if (helper == null) {
                    helper = helperFactory.create(context, key);
                    helperCache.put(key, helper);
                }
            }
        }
        ;

        // If the executor has been shut down, the task is dropped without error.
        if (!executor.isShutdown()) {
            task.attach(helper, context);
            synchronized (tasks) {
                tasks.add(task);
                scheduleSync();
            }
        }
    }

    public void execute(Runnable r) {
        if (!executor.isShutdown()) {
            executor.execute(r);
        }
    }

    /**
     * 按照传过来的tasks的集合来执行操作
     */
    public void executeBatch(ArrayList<DbTask> workTasks) {
        if (helperFactory == null) {
            throw new IllegalStateException("should exec setDbHelperFactory method first!");
        }
        HashMap<String, ArrayList<DbTask>> map = new HashMap<String, ArrayList<DbTask>>();
        //create map
        if (!executor.isShutdown()) {
            for (DbTask task : workTasks) {
                // Tasks that already carry a helper, such as those bound in addTask, are not
                // rebound.
                if (task.needsHelper()) {
                    task.attach(getHelper(task.getKey()), context);
                }
                ArrayList<DbTask> list = map.get(task.getKey());
                if (list == null) {
                    list = new ArrayList<DbTask>();
                    map.put(task.getKey(), list);
                }
                list.add(task);
            }
            // Example: tasks A(x), B(y), C(x) give two batches, x:[A,C] and y:[B]; order within a
            // key is kept, while HashMap order between keys is unspecified.
            for (String key : map.keySet()) {
                ArrayList<DbTask> list = map.get(key);
                if (list != null && list.size() > 0) {
                    DbBatchTask bt = new DbBatchTask(key, list);
                    // The batch runs on the helper of its first task, which for one key is the
                    // shared cached helper.
                    bt.attach(list.get(0).helper, context);
                    executor.execute(bt);
                }
            }
        }

    }

    /**
     * 立即在线程池中执行任务
     */
    public void runTask(DbTask task) {
        if (task == null) {
            return;
        }
        //检查db不存在的话，利用dbhelperfactory建立,再排队任务未执行的tasks当中
        if (helperFactory == null) {
            throw new IllegalStateException("should exec init method first!");
        }
        String key = task.getKey();
        DbHelper helper = helperCache.get(key);
        if (helper == null) {
            synchronized (helperCache) {
                helper = helperCache.get(key);
                if (helper == null) {
                    helper = helperFactory.create(context, key);
                    helperCache.put(key, helper);
                }
            }
        }
        ;

        if (!executor.isShutdown()) {
            task.attach(helper, context);
            // Runs as a single task on the same executor, so it still waits behind queued batches.
            execute(task);
        }
    }

    /**
     * 删除的sql操作（Task）
     */
    public static class DeleteTask extends DbTask {
        private String whereClause;
        protected String[] whereArgs;

        public DeleteTask(String table, String whereClause, String[] whereArgs) {
            super(table);
            this.whereClause = whereClause;
            this.whereArgs = whereArgs;
        }

        @Override
        public void execute(Context context, SQLiteDatabase target) {
            // The table comes from the DbTask constructor; per SQLiteDatabase.delete, a null
            // whereClause removes every row.
            target.delete(table, whereClause, whereArgs);
        }
    }

}

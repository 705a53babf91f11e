/** Stand-in for the host app's task executor: runs tasks on background daemon threads after a delay. */
package com.yy.mobile.util.taskexecutor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class YYTaskExecutor {
    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "YYTaskExecutor");
            t.setDaemon(true);
            return t;
        }
    });

    private YYTaskExecutor() {
    }

    public static void execute(Runnable task, long delayMillis) {
        POOL.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}

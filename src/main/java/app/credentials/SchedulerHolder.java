/*
 * Holds a single-thread scheduled executor and the task currently scheduled on it, which starts as
 * null.
 */
package app.credentials;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class SchedulerHolder {
    public final ScheduledExecutorService executor;
    public ScheduledFuture pendingTask;

    public SchedulerHolder() {
        // The unconfigurable wrapper keeps users from casting back to the pool to change its
        // settings.
        ScheduledExecutorService service = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
        this.pendingTask = null;
        this.executor = service;
    }
}

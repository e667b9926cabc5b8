// Stand-in for androidx.loader's ModernAsyncTask as its result handler sees it.
package tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import loader.TaskQueue;

public final class Task {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final CountDownLatch latch = new CountDownLatch(1);
    public final TaskQueue queue;
    /** 1 pending, 2 running, 3 finished. */
    public volatile int state = 1;

    public Task(TaskQueue queue) {
        this.queue = queue;
    }
}

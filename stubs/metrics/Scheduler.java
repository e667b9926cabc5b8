// Stand-in for the measurement worker thread, with a wait for a task that fills a reference.
package metrics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class Scheduler {
    public volatile Thread thread;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> thread = new Thread(runnable, "Measurement Worker"));

    public boolean isCurrentThread() {
        return Thread.currentThread() == thread;
    }

    // Runs the task on the worker and waits up to timeoutMs for it to notify the reference.
    public void runAndWait(AtomicReference reference, long timeoutMs, String what, Runnable task) {
        synchronized (reference) {
            executor.execute(task);
            try {
                reference.wait(timeoutMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}

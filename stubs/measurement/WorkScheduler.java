// Stand-in for the measurement worker thread.
package measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkScheduler {
    public final ExecutorService executor;
    public volatile Thread thread;

    public WorkScheduler() {
        executor = Executors.newSingleThreadExecutor(runnable -> thread = new Thread(runnable, "Measurement Worker"));
    }

    public void post(Runnable task) {
        executor.execute(task);
    }

    public void checkCallingThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    // Minified name of checkCallingThread.
    public void G0() {
        checkCallingThread();
    }
}

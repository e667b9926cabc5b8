// Stand-in for the measurement library's worker thread scheduler.
package measurement;

public final class WorkerScheduler {
    public Thread worker;

    public void checkOnWorkerThread() {
        if (worker != null && Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}

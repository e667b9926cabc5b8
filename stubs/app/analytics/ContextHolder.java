// Stand-in for the analytics app context holder with the shared app metadata, and its thread checks.
package app.analytics;

import android.content.Context;
import android.os.Looper;

public final class ContextHolder {
    public final Object context;
    public Object metadata;

    public ContextHolder(Context context) {
        this.context = context;
    }

    // The analytics worker thread.
    public static final class WorkerThread extends Thread {
        public WorkerThread(Runnable runnable) {
            super(runnable, "GAThread");
        }
    }

    public static void checkWorkerThread() {
        if (!(Thread.currentThread() instanceof WorkerThread)) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public static void assertMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Call expected from main thread");
        }
    }
}

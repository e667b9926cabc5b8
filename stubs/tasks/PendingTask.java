// Stand-in for a Play services Task that runs its listeners once complete.
package tasks;

import java.util.concurrent.Executor;

public final class PendingTask {
    public final Object result;

    public PendingTask(Object result) {
        this.result = result;
    }

    public PendingTask addListener(Executor executor, Runnable listener) {
        executor.execute(listener);
        return this;
    }
}

// Stand-in for Play services Tasks.forResult.
package taskutil;

import tasks.PendingTask;

public final class TaskResults {
    public static PendingTask forResult(Object result) {
        return new PendingTask(result);
    }
}

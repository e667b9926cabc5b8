// Stand-in for androidx.loader's AsyncTaskLoader: runs one load task at a time and keeps the
// result of the active one.
package loader;

import java.util.ArrayDeque;

import tasks.Task;

public class TaskQueue {
    public final ArrayDeque<Task> pending = new ArrayDeque<>();
    public Task activeTask;
    public Object result;

    /** Starts the next pending task, if any. */
    public void finishActive() {
        if (activeTask == null && !pending.isEmpty()) {
            activeTask = pending.poll();
            activeTask.state = 2;
        }
    }

    /** Keeps the result of the active task; a result of any other task is dropped. */
    public void run(Task task, Object data) {
        if (activeTask == task) {
            activeTask = null;
            result = data;
            finishActive();
        }
    }
}

// Stand-in for androidx.loader's ModernAsyncTask result message (the task and its results).
package tasks;

public final class TaskMessage {
    public final Task task;
    public final Object[] args;

    public TaskMessage(Task task, Object... args) {
        this.task = task;
        this.args = args;
    }
}

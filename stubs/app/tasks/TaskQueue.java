// Stand-in for a library's queue of pending tasks, an ArrayDeque of a first capacity.
package app.tasks;

import java.util.ArrayDeque;

public final class TaskQueue extends ArrayDeque<Object> {
    public TaskQueue(int capacity) {
        super(capacity);
    }
}
